/*
 * Shows a balance top-up screen. initData asks MineViewModel for recharge info, and its reply sets
 * the notes and the default payment method and inflates one selectable tile per amount step. Tiles
 * write the shared amount field and the two method circles write payType. The pay button creates
 * an order, and when orderEvent fires, payType picks either a signed WeChat pay request or passing
 * order_info to ShareHelper for Alipay.
 */
package com.zaltavia.module_mine.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.bean.ZbWxPayBaseData
import com.zaltavia.utils.coder.MD5Coder
import kotlinx.android.synthetic.main.activity_zb_pay_balance.*
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 众包余额充值页面
 */
@Route(path = "/moduleMine/ZbPayBalanceActivity", name = "众包余额充值页面")
class ZbPayBalanceActivity: BaseMvvmActivity<ViewDataBinding, MineViewModel>() {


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
        return R.layout.activity_zb_pay_balance
    }


    override fun initData() {
        // This is the only request made on open; its reply arrives through rechargeInfoEvent in
        // initViewObservable.
        mViewModel.loadBalanceRechargeInfo()
    }

    override fun initView() {
    }

    override fun onBindVariableId(): Int {
        return 0
    }

    override fun getToolbarTitle(): String {
        return "余额充值"
    }

    private var selectedIndex = 0

    /**
     * Root views of every inflated tile, kept so a tap can reset all tiles to the unselected look
     * before highlighting one.
     */
    private val txViews = ArrayList<View>()

    /**
     * Stays empty until recharge info arrives with at least one step, then holds the selected
     * tile's amount.
     */
    private var amount = ""
    /**
     * Read both by the pay button and by the orderEvent observer, so the method chosen when the
     * order returns decides the payment path.
     */
    private var payType = 2   //充值方式  1、微信  2、支付宝
    override fun initListener() {
        tv_pay.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                //请求支付信息
                mViewModel.createPayOrder(amount, 1, payType)
            }
        })
        // Each circle paints itself blue and the other gray, keeping the visuals in step with
        // payType.
        view_zfb.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                view_zfb.setBackgroundResource(R.drawable.shape_blue_circle)
                view_wx.setBackgroundResource(R.drawable.shape_gray_circle)
                payType = 2
            }
        })
        view_wx.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                view_zfb.setBackgroundResource(R.drawable.shape_gray_circle)
                view_wx.setBackgroundResource(R.drawable.shape_blue_circle)
                payType = 1
            }
        })
    }

    override fun initViewObservable() {
        // WeChat needs only the order id, which is sent back to the server for pay parameters,
        // while Alipay uses the order's order_info string directly.
        mViewModel.orderEvent().observe(this, Observer {
            if (payType == 1){
                requestWechatPay(it.id)
            }else if (payType == 2){
                shareOrderInfo(it.order_info)
            }
        })

        mViewModel.rechargeInfoEvent().observe(this, Observer {
            tv_notes.setText(it.recommend)
            // An alipay_open of 0 forces WeChat and makes the Alipay circle unclickable,
            // overriding any earlier choice; any other value restores Alipay as the default.
            if (it.alipay_open==0){
                view_zfb.setBackgroundResource(R.drawable.shape_gray_circle)
                view_wx.setBackgroundResource(R.drawable.shape_blue_circle)
                payType = 1
                tv_zfb_tips.setVisibility(View.VISIBLE)
                view_zfb.setClickable(false)
            }else{
                view_zfb.setBackgroundResource(R.drawable.shape_blue_circle)
                view_wx.setBackgroundResource(R.drawable.shape_gray_circle)
                payType = 2
                tv_zfb_tips.setVisibility(View.GONE)
                view_zfb.setClickable(true)
            }
            // Tiles go into txlin and txViews in the same order, so txViews[0] is the first step.
            for (item in it.steps ){
                val view = layoutInflater.inflate(R.layout.include_txtv_layout, null, false)
                val ll = view.findViewById<LinearLayout>(R.id.ll)
                val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
                val tv_unit = view.findViewById<TextView>(R.id.tv_unit)
                tv_amount.setText(item.amount)
                val params = ll.getLayoutParams()
                // Each tile gets a third of the screen width minus 60dp, e.g. a 1080px screen at
                // density 3 gives (1080 - 180) / 3 = 300px.
                params.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60f)) / 3
                ll.setLayoutParams(params)
                txViews.add(view)

                txlin.addView(view)

                ll.setBackgroundResource(R.drawable.shape_pay_unselect)
                tv_amount.setTextColor(ContextCompat.getColor(this,R.color.pay_font_unselected))
                tv_unit.setTextColor(ContextCompat.getColor(this,R.color.pay_font_unselected))
                // Every tile is reset to unselected first, then this tile's captured ll and texts
                // are highlighted and its step amount becomes the order amount.
                view.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        for (view in txViews){
                            val ll = view.findViewById<LinearLayout>(R.id.ll)
                            ll.setBackgroundResource(R.drawable.shape_pay_unselect)
                            view.findViewById<TextView>(R.id.tv_amount).setTextColor(ContextCompat.getColor(this@ZbPayBalanceActivity,R.color.pay_font_unselected))
                            view.findViewById<TextView>(R.id.tv_unit).setTextColor(ContextCompat.getColor(this@ZbPayBalanceActivity,R.color.pay_font_unselected))
                        }
                        ll.setBackgroundResource(R.drawable.shape_pay_selected)
                        tv_amount.setTextColor(ContextCompat.getColor(this@ZbPayBalanceActivity,R.color.pay_font_selected))
                        tv_unit.setTextColor(ContextCompat.getColor(this@ZbPayBalanceActivity,R.color.pay_font_selected))
                        amount = item.amount
                    }
                })
            }

            //默认选中第一项
            if (txViews.isNotEmpty()) {
                // Selects the first tile without its click listener, taking the amount from the
                // tile's displayed text, which was set from the first step's amount.
                txViews.get(0).findViewById<LinearLayout>(R.id.ll).setBackgroundResource(R.drawable.shape_pay_selected)
                txViews.get(0).findViewById<TextView>(R.id.tv_amount).setTextColor(ContextCompat.getColor(this@ZbPayBalanceActivity,R.color.pay_font_selected))
                txViews.get(0).findViewById<TextView>(R.id.tv_unit).setTextColor(ContextCompat.getColor(this@ZbPayBalanceActivity,R.color.pay_font_selected))
                amount = txViews.get(0).findViewById<TextView>(R.id.tv_amount).text.toString()
            }


        })
    }


    /**
     * The signature is the MD5 of the parameter JSON followed by its own length, e.g. a
     * 25-character JSON gets the suffix 25.
     */
    private fun requestWechatPay(orderId: Int) {
        val json = RetrofitManagerZb.getInstance().getParamsZb(null)
        val body = RequestBody.create(MediaType.get(RetrofitManagerZb.JsonMediaType), json)
        val sig = json + json.length
        val sign = MD5Coder.encode(sig)
        // The response passes through RxAdapter's scheduler and exception transformers before
        // reaching BalanceWxPayObserver.
        RetrofitManagerZb.getInstance().getmRetrofit().create(CommonService :: class.java)
            .wechatPay(orderId,sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(BalanceWxPayObserver())

    }
    /**
     * Nested rather than inner, so it holds no activity reference and asks AppContextHolder for
     * the current activity when the reply arrives.
     */
    class BalanceWxPayObserver : BaseObserver<Any>() {
        override fun onNext(o: Any) {
            shareWxPayData(o as RespDTO<ZbWxPayBaseData>)
        }
        fun shareWxPayData(t: RespDTO<ZbWxPayBaseData>) {
            val shareHelper = ShareHelper()
            shareHelper.wxPay(AppContextHolder.getInstance().getCurrentActivity(), t.data)
        }
    }

    /**
     * No extra server call: the order_info string goes straight to ShareHelper with the current
     * activity.
     */
    private fun shareOrderInfo(order_info: String) {
        val shareHelper = ShareHelper()
        shareHelper.aliPay(AppContextHolder.getInstance().getCurrentActivity(), order_info)
    }

}
