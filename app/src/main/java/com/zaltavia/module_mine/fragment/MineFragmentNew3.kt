/*
 * Builds the "mine" settings screen: it shows the signed-in user's profile, the app version and a
 * personalized-recommendation toggle, and wires rows to navigation, version checking and logout.
 * Data flows one way. Clicks and visibility changes call the view model, and its events come back
 * through observers that fill the views or open the update dialog. The toggle state lives in
 * shared preferences under "is_recommend1" and is mirrored by two image views, of which exactly
 * one is visible.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.common.router.Navigator
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_common.utils.CommonUtils
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.dialog.ConfirmDialog
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.utils.AppInfoUtils
import com.zaltavia.utils.CopyUtils
import com.zaltavia.utils.EnvironmentUtil
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.sp.SPUtils
import com.zaltavia.view.dialog.UpdateDialog
import kotlinx.android.synthetic.main.fragment_mine_new3.*
import kotlin.jvm.JvmStatic

class MineFragmentNew3 : BaseMvvmFragment<ViewDataBinding, MineViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): MineFragmentNew3 = MineFragmentNew3()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_new3

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        // The `!!` makes a null factory fail here with a NullPointerException rather than later
        // inside the provider.
        return MineModelFactory.getInstance(requireActivity().application)!!
    }

    override fun onBindViewModel(): Class<MineViewModel> = MineViewModel::class.java

    override fun getTitleResId(): Int = 0

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val versionName = EnvironmentUtil.getAppVersionName(requireContext())
        tv_current_version.text = "当前版本$versionName"
        
        // The default `true` means a fresh install shows the toggle as on. The `as Boolean` cast
        // throws if the key holds a value of another type.
        val isRecommend = SPUtils.getInstance().get("is_recommend1", true) as Boolean
        if (isRecommend) {
            iv_toggle1_checked.visibility = View.VISIBLE
            iv_toggle1_unchecked.visibility = View.GONE
        } else {
            iv_toggle1_checked.visibility = View.GONE
            iv_toggle1_unchecked.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        fl_suggest.setOnClickListener(SuggestionClickListener)
        fl_user_agreement.setOnClickListener(UserAgreementClickListener)
        fl_privacy.setOnClickListener(PrivacyClickListener)
        // No result is handled here. The outcome arrives later through the update-version event
        // observed in initViewObservable.
        fl_update.setOnClickListener { mViewModel?.checkVersion() }
        fl_contact.setOnClickListener(ContactClickListener)
        fl_logout.setOnClickListener(LogoutClickListener)
        tv_unsubscribe.setOnClickListener(UnsubscribeClickListener)
        
        // Only turning the feature off asks for confirmation. Nothing changes if the dialog is
        // dismissed without confirming.
        iv_toggle1_checked.setOnClickListener {
            ConfirmDialog.show(requireContext(), "个性化内容推荐", "关闭后将无法为你推荐更多感兴趣的内容", object : ConfirmDialog.ConfirmCallback {
                override fun onConfirm() {
                    // 切换为关闭状态
                    iv_toggle1_checked.visibility = View.GONE
                    iv_toggle1_unchecked.visibility = View.VISIBLE
                    // 保存状态
                    SPUtils.getInstance().put("is_recommend1", false)
                }
            })
        }
        
        // Turning the feature back on is immediate, updating the views and the stored flag
        // together so they stay consistent.
        iv_toggle1_unchecked.setOnClickListener {
            // 点击切换为开启状态
            iv_toggle1_checked.visibility = View.VISIBLE
            iv_toggle1_unchecked.visibility = View.GONE
            // 保存状态
            SPUtils.getInstance().put("is_recommend1", true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        // Both observers use the fragment itself as lifecycle owner, so they stop receiving events
        // once it is destroyed.
        mViewModel?.userInfoEvent()?.observe(this, Observer { bindUserInfo(it) })
        mViewModel?.getUpdateVersionEvent()?.observe(this, Observer { handleVersion(it) })
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(data: UserBaseInfoRsp.BusData) {
        Glide.with(img_head).load(data.headimgurl).into(img_head)
        tv_name.text = data.nickname
        tv_id.text = "ID：${data.id}"
        
        val inviteCode = data.invite_code
        // The listener is replaced on every user-info emission, so copying always uses the most
        // recently received invite code. An empty code makes the tap do nothing.
        tv_copy.setOnClickListener {
            if (!TextUtils.isEmpty(inviteCode)) {
                CopyUtils.copyText(inviteCode)
                ToastUtil.showToast("复制成功")
            }
        }
    }

    private fun handleVersion(data: UpdateVersionData.BusData) {
        // An update is offered only when the server number is strictly greater than the installed
        // one. For example, 12 against 11 opens the dialog, while 11 against 11 shows the
        // up-to-date toast.
        if (data.version_number > AppInfoUtils.getVersionCode()) {
            UpdateDialog.show(
                requireContext(),
                "发现新版本",
                data.version,
                    data.version_number,
                    data.content,
                    "https://files.app.example/${data.apk_url}",
                    data.update_type
                )
        } else {
            ToastUtil.showToast("已是最新版本")
        }
    }

    override fun onVisibleChanged(isVisible: Boolean?) {
        super.onVisibleChanged(isVisible)
        // This refreshes on every visibility change, whether shown or hidden, because isVisible is
        // never checked. The results arrive through the user-info observer.
        mViewModel?.refreshData()
    }

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The listeners are stateless singleton objects shared by every instance of this fragment.
     * They hold no fragment reference, so they cannot leak it.
     */
    private object SuggestionClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            Navigator.navigate("/moduleMine/SuggestionActivity")
        }
    }

    private object UserAgreementClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            ARouter.getInstance().build("/moduleMine/WebViewActivity")
                .withString("url", "http://user.app.example/userAgreement").navigation()
        }
    }

    private object PrivacyClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            ARouter.getInstance().build("/moduleMine/WebViewActivity")
                .withString("url", "http://user.app.example/privacyPolicy").navigation()
        }
    }

    private object ContactClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            CommonUtils.contactUs()
        }
    }

    private object LogoutClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // The login preference file is cleared before navigating, so the login screen starts
            // without stored login data.
            SPUtils.getInstance("login_data_file").clear()
            Navigator.navigate("/moduleLogin/main2")
        }
    }

    /**
     * This row opens LogoutActivity, whereas fl_logout signs out directly.
     */
    private object UnsubscribeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            Navigator.navigate("/moduleMine/LogoutActivity")
        }
    }
}
