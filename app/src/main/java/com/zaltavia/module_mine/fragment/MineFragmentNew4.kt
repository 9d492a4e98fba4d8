/*
 * Renders an account page: a profile header filled from MineViewModel's user-info stream, a column
 * of buttons that open web pages or routed screens, and a WeChat login that binds the account on
 * the server. initListener wires the clicks, and initViewObservable subscribes to the view model's
 * user-info and version events. onVisibleChanged asks the view model to reload user info, and that
 * result flows back through the observer to switch between the login button and the info block.
 * The nested listener classes hold no state and do not reference the fragment, so each can be
 * created on its own.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.BindWechatCodeData
import com.zaltavia.frame.api.dto.BindWechatCodeReq
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.frame.common.router.Navigator
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.frame.common.mvvm.BaseObserver
import com.zaltavia.module_common.utils.CommonUtils
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.module_share.ShareUtils
import com.zaltavia.utils.AppInfoUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.coder.MD5Coder
import com.zaltavia.utils.sp.SPUtils
import com.zaltavia.view.dialog.JumpLuckyBagDialog
import com.zaltavia.view.dialog.UpdateDialog
import kotlinx.android.synthetic.main.fragment_mine_new4.*
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlin.jvm.JvmStatic

class MineFragmentNew4 : BaseMvvmFragment<ViewDataBinding, MineViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): MineFragmentNew4 {
            return MineFragmentNew4()
        }
    }
    override fun getTitleResId(): Int {
        return 0

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_new4
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

    }

    /**
     * Relies on the synthetic view properties, so it must run after the layout from getLayoutId is
     * inflated.
     */
    override fun initListener() {
        btn_about_us.setOnClickListener(AboutUsClickListener())
        btn_ysxieyi.setOnClickListener(PrivacyClickListener())
        btn_yhxy.setOnClickListener(UserAgreementClickListener())
        btn_write_off.setOnClickListener(WriteOffClickListener())
        btn_feedback.setOnClickListener(FeedbackClickListener())
        btn_contact_us.setOnClickListener(ContactUsClickListener())
        btn_updata.setOnClickListener(CheckUpdateClickListener())
        iv_fabu.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Navigation happens only when the dialog calls jump(); tapping the icon alone
                // just shows the dialog.
                JumpLuckyBagDialog.show(requireContext(),object :JumpLuckyBagDialog.LuckyBagJumpClick{
                    override fun jump() {
                        Navigator.navigate("/moduleCoreFindyr/LuckyBagActivity")
                    }
                })
            }
        })
        tv_login.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Only onComplete acts; cancel, error and start leave the screen unchanged, so a
                // failed authorization shows no message.
                ShareUtils.authorize(requireActivity(), SHARE_MEDIA.WEIXIN, object :UMAuthListener{
                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>) {
                        val openId = data["openid"]
                        val name = data["name"]
                        val avatar = data["profile_image_url"]
                        // Any gender value other than "男", including a missing key, maps to 2.
                        val sex = if (data["gender"] == "男") 1 else 2
                        val unionid = data["unionid"]

                        // The same serialized string is sent as the JSON body and used to build
                        // the sign header, so both must come from this one value.
                        val params = RetrofitManager.getInstance().getParams(BindWechatCodeReq(openId,name,avatar, sex, unionid))
                        val rBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
                        // The digest covers the params text followed by its length in decimal,
                        // e.g. params "{}" (length 2) is hashed as "{}2".
                        var sign = MD5Coder.encode(params + params.length)
                        // Results are delivered through RxAdapter's scheduler transformer, and
                        // errors pass through exceptionTransformer before reaching BaseObserver.
                        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)
                                .bindWxCode(sign, rBody)
                                .compose(RxAdapter.schedulersTransformer()) //线程调度
                                .compose(RxAdapter.exceptionTransformer())
                                .subscribe(object :BaseObserver<RespDTO<BusDataDTO<BindWechatCodeData>>>() {
                                    override fun onNext(t: RespDTO<BusDataDTO<BindWechatCodeData>>) {
                                    // When the server sets reload, the saved token is overwritten
                                    // and the user is sent to the LucencyActivity route while this
                                    // activity finishes. Otherwise the profile is refetched so the
                                    // observer can hide the login button.
                                    if(t.data.busData.reload){
                                    TokenManager.saveToken("")
                                    Navigator.navigate("/zaltavia/LucencyActivity")
                                    activity?.finish()
                                    }else{
                                        mViewModel.loadUserInfo()
                                    }
                                    }
                                })


                    }

                    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {


                    }

                    override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable?) {

                    }

                    override fun onStart(platform: SHARE_MEDIA?) {

                    }

                })
            }
        })
        tv_logout.setOnClickListener(LogoutClickListener())
    }



    class AboutUsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ARouter.getInstance()
                    .build("/moduleMine/WebViewActivity")
                    .withString("url", "http://user.app.example/au")
                    .navigation()
        }
    }

    /**
     * Clears every entry in the "login_data_file" preferences and opens the login route; no
     * request is sent to the server.
     */
    class LogoutClickListener : View.OnClickListener {
        override fun onClick(v: View) {

            SPUtils.getInstance( "login_data_file").clear()
            Navigator.navigate("/moduleLogin/main2")
        }
    }

    class PrivacyClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            ARouter.getInstance()
                    .build("/moduleMine/WebViewActivity")
                    .withString("url", "http://user.app.example/privacyPolicy")
                    .navigation()
        }
    }

    class UserAgreementClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            ARouter.getInstance()
                    .build("/moduleMine/WebViewActivity")
                    .withString("url", "http://user.app.example/userAgreement")
                    .navigation()
        }


    }

    class WriteOffClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            Navigator.navigate("/moduleMine/LogoutActivity")
        }
    }

    class FeedbackClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            Navigator.navigate("/moduleMine/SuggestionActivity")
        }
    }

    class ContactUsClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            CommonUtils.contactUs()
        }
    }

    class CheckUpdateClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // Shows a fixed toast without any network call; the version comparison and
            // UpdateDialog are handled only by the getUpdateVersionEvent observer.
            ToastUtil.showToast("已经是最新版本了")
        }
    }

    /**
     * The !! throws if MineModelFactory.getInstance returns null; it needs an attached activity
     * for requireActivity.
     */
    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        return MineModelFactory.getInstance(this.requireActivity().application)!!
    }

    override fun onBindViewModel(): Class<MineViewModel> {
        return MineViewModel::class.java
    }
    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        // Each emission refreshes the avatar, name and ID, then picks which block is visible.
        mViewModel?.userInfoEvent()?.observe(this, Observer {
            Glide.with(img_head).load(it.headimgurl).into(img_head)
            tv_name.text = it.nickname
            tv_id.text = "ID："+it.id
            // An empty openid means no WeChat binding yet, so the login entry is shown instead of
            // the info block.
            if(it.openid.isEmpty()){
                ll_info.visibility = View.GONE
                tv_login.visibility = View.VISIBLE
            }else{
                ll_info.visibility = View.VISIBLE
                tv_login.visibility = View.GONE
            }
        })
        mViewModel?.getUpdateVersionEvent()?.observe(this, Observer {
            // Compares server and installed version codes, e.g. 12 > 11 opens the dialog with the
            // APK path appended to the download host, while 11 against 11 only toasts.
            if (it.version_number>AppInfoUtils.getVersionCode()){
                UpdateDialog.show(requireContext(),"发现新版本",it.version,it.version_number,it.content,"https://download.app.example/"+it.apk_url,it.update_type)
            }else{
                ToastUtil.showToast("已是最新版本")
            }

        })
    }


    override fun initData() {
    }

    /**
     * Reloads user info on every visibility change, whether the fragment becomes visible or
     * hidden.
     */
    override fun onVisibleChanged(isVisible: Boolean?) {
        super.onVisibleChanged(isVisible)
        mViewModel?.loadUserInfo()
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }
}
