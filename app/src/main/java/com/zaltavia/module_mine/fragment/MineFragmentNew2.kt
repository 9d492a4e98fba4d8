/*
 * Shows the user's profile and menu. Each visibility change calls MineViewModel.loadUserInfo, and
 * the userInfoEvent observer then fills in the avatar, name, ID and login state. The menu buttons
 * route to other screens. Tapping iv_icon1 opens an invite-code dialog whose callback posts a
 * signed JSON request. On success it reloads user info, closes the dialog and shows the reward
 * amount. The dialog field is shared between the click handler and the network callback.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.InviteCodeData
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.dto.UploadInviteCodeReq
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.router.Navigator
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.frame.common.mvvm.BaseObserver
import com.zaltavia.module_common.utils.CommonUtils
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.utils.coder.MD5Coder
import com.zaltavia.view.dialog.WriteInvitationNewDialog
import com.zaltavia.view.dialog.WriteInvitationNewResultDialog
import kotlinx.android.synthetic.main.fragment_mine_new2.*
import okhttp3.MediaType
import okhttp3.RequestBody

class MineFragmentNew2 : BaseMvvmFragment<ViewDataBinding, MineViewModel>(){

    companion object {
        @JvmStatic
        fun newInstance(): MineFragmentNew2 = MineFragmentNew2()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_new2
    }
    /**
     * Holds the invite dialog so the response callback can close it; each tap on iv_icon1 replaces
     * it with the newly shown dialog.
     */
    var dialog: AlertDialog? = null

    override fun initListener() {
        iv_icon1.setOnClickListener {
            dialog = WriteInvitationNewDialog.show(requireContext(), object : WriteInvitationNewDialog.BindingInvitation{
                override fun binding(code: String) {
                    // The same JSON string feeds both the request body and the signature, so the
                    // sign matches the exact bytes sent.
                    val json = RetrofitManager.getInstance().getParams(UploadInviteCodeReq(code))
                    val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
                    // Request signature: MD5 of the JSON body followed by its length
                    val sign = MD5Coder.encode(json + json.length)
                    // Only onNext is overridden here, so the code in this file reacts only to a
                    // successful response.
                    RetrofitManager.getInstance()
                        .getmRetrofit()
                        .create(CommonService::class.java)
                        .bindInviteCode(sign, body)
                        .compose(RxAdapter.schedulersTransformer())
                        .compose(RxAdapter.exceptionTransformer())
                        .subscribe(object : BaseObserver<RespDTO<InviteCodeData>>() {
                            override fun onNext(t: RespDTO<InviteCodeData>) {
                                // Reloading user info makes the observer in initViewObservable
                                // refresh the displayed fields after the code is bound.
                                mViewModel!!.loadUserInfo()
                                // The isShowing check skips cancel when the user has already
                                // dismissed the dialog before the response arrived.
                                if (dialog != null && dialog!!.isShowing){
                                    dialog?.cancel()
                                }
                                // context is null once the fragment is detached, so a late
                                // response shows no result dialog rather than crashing.
                                context?.let { WriteInvitationNewResultDialog.show(it, t.data.busData.amount) }
                            }

                        })
                }
            })

        }
        iv_icon2.setOnClickListener(MessageClickListener)
        btn_contact_us.setOnClickListener(ContactUsClickListener)
        btn_about_us.setOnClickListener(AboutUsClickListener)
        btn_feedback.setOnClickListener(FeedbackClickListener)
        btn_recommend_setting.setOnClickListener(RecommendSettingClickListener)
    }

    /**
     * These listeners hold no state or fragment reference, so each is a single shared object.
     */
    object  MessageClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            Navigator.navigate("/moduleMine/MyMessageActivity")
        }
    }

    object  ContactUsClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            CommonUtils.contactUs()
        }
    }

    object  AboutUsClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            // Opens the web view screen, passing the about-us page address as the "url" extra.
            ARouter.getInstance().build("/moduleMine/WebViewActivity").withString("url", "http://user.company.example/au").navigation()
        }
    }

    object  FeedbackClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            Navigator.navigate("/moduleMine/SuggestionActivity")
        }
    }

    object  RecommendSettingClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            Navigator.navigate("/moduleMine/MineSettingActivity")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

    }

    override fun initData() {

    }

    override fun onBindVariableId(): Int {
        return 0
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws if the factory returns null, failing fragment setup at once.
        return MineModelFactory.getInstance(requireActivity().application)!!
    }

    override fun onBindViewModel(): Class<MineViewModel>{
        return MineViewModel::class.java
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        // The observer receives Any; the cast below throws ClassCastException if a value of
        // another type is ever posted.
        mViewModel?.userInfoEvent()?.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                val busData = t as UserBaseInfoRsp.BusData
                Glide.with(img_head).load(busData.headimgurl).into(img_head)
                tv_name.text = busData.nickname
                // The ID label uses a full-width colon before the number, for example "ID：42".
                tv_id.text = "ID："+busData.id
                // An empty openid is treated as logged out: the info block is hidden and the login
                // prompt shown, and a non-empty openid does the reverse.
                if(busData.openid.isEmpty()){
                    ll_info.visibility = View.GONE
                    tv_login.visibility = View.VISIBLE
                } else{
                    ll_info.visibility = View.VISIBLE
                    tv_login.visibility = View.GONE

                }
            }

        })
    }

    /**
     * isVisible is not checked, so user info reloads both when the fragment is shown and when it
     * is hidden.
     */
    override fun onVisibleChanged(isVisible: Boolean?) {
        super.onVisibleChanged(isVisible)
        mViewModel?.loadUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
