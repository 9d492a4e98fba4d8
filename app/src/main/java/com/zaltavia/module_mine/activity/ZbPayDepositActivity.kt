/*
 * Shows a deposit top-up screen that takes a typed amount and pays only through WeChat. initData
 * loads withdraw info, whose rate fills the fee note, and a text watcher tracks the input length
 * that the pay button checks before asking the view model for an order. When orderEvent fires, the
 * order id goes into a signed WeChat pay request, and DepositWxPayObserver hands the returned
 * payment data to ShareHelper with the current activity.
 */
package com.zaltavia.module_mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManagerZb
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.manager.AppContextHolder
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity
import com.zaltavia.frame.common.mvvm.BaseObserver
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.module_share.ShareHelper
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.bean.ZbWxPayBaseData
import com.zaltavia.utils.coder.MD5Coder
import kotlinx.android.synthetic.main.activity_zb_pay_deposit.*
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 众包保证金充值页面
 */
@Route(path = "/moduleMine/ZbPayDepositActivity", name = "众包保证金充值页面")
class ZbPayDepositActivity: BaseMvvmActivity<ViewDataBinding, MineViewModel>() {


    override fun onBindViewModel(): Class<MineViewModel> {
        return MineViewModel :: class.java
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws NullPointerException if the factory singleton returns null.
        return MineModelFactory.getInstance(application)!!
    }

    override fun enableToolbar(): Boolean {
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_zb_pay_deposit
    }


    override fun initData() {
        mViewModel.loadWithdrawInfo(2)
    }

    override fun initView() {
    }

    override fun onBindVariableId(): Int {
        return 0
    }

    override fun getToolbarTitle(): String {
        return "保证金充值"
    }

    /**
     * Set only in afterTextChanged; zero means the field is empty.
     */
    var inputLength = 0    //输入框的长度
    var payMode = 0
    override fun initListener() {
        et_amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                inputLength = s.length
            }
        })
        //去充值
        tv_pay.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Only emptiness is checked; the raw text is sent as the amount, with 2 and 1 as
                // the other arguments, where 1 matches the WeChat value on the balance page.
                if (inputLength == 0){
                    ToastUtil.showToast("请输入充值金额")
                }else{
                    //请求充值信息
                    mViewModel.createPayOrder(et_amount.text.toString(), 2, 1)
                }

            }
        })
    }

    override fun initViewObservable() {
        mViewModel.withdrawInfoEvent().observe(this, Observer {
            // Appends the rate and a percent sign, e.g. a rate of 0.6 ends the note with 0.6%.
            tv_step3.setText("充值提现手续费说明：收"+it.rate+"%。")
        })
        mViewModel.orderEvent().observe(this, Observer {
            // Every order goes to WeChat, since this page offers no other payment method.
            requestWechatPay(it.id)
        })
    }


    /**
     * Signed the same way as the balance page: MD5 of the parameter JSON with its length appended.
     */
    private fun requestWechatPay(orderId: Int) {
        val json = RetrofitManagerZb.getInstance().getParamsZb(null)
        val body = RequestBody.create(MediaType.get(RetrofitManagerZb.JsonMediaType), json)
        val sig = json + json.length
        val sign = MD5Coder.encode(sig)
        RetrofitManagerZb.getInstance().getmRetrofit().create(CommonService :: class.java)
            .wechatPay(orderId,sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(DepositWxPayObserver())
    }
    /**
     * Nested, so it keeps no activity reference; the payment data goes to ShareHelper.wxPay with
     * whatever activity AppContextHolder reports as current when the reply arrives.
     */
    class DepositWxPayObserver : BaseObserver<Any>() {
        override fun onNext(o: Any) {
            shareWxPayData(o as RespDTO<ZbWxPayBaseData>)
        }

        fun shareWxPayData(t: RespDTO<ZbWxPayBaseData>) {
            val shareHelper = ShareHelper()
            shareHelper.wxPay(AppContextHolder.getInstance().getCurrentActivity(), t.data)
        }
    }
}
