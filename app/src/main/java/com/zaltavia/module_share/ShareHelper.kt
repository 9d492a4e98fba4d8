package com.zaltavia.module_share

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaltavia.utils.bean.ZbWxPayBaseData

/** Hands payments on to the WeChat and Alipay SDKs. */
class ShareHelper {
    fun wxPay(context: Context, data: ZbWxPayBaseData) {
        val api = WXAPIFactory.createWXAPI(context, data.appid)
        api.registerApp(data.appid)
        api.sendReq(PayReq().apply {
            appId = data.appid
            partnerId = data.partnerid
            prepayId = data.prepayid
            packageValue = data.packageValue
            nonceStr = data.noncestr
            timeStamp = data.timestamp
            sign = data.sign
        })
    }

    /** Alipay's PayTask waits for the payment's end, so it runs off the main thread. */
    fun aliPay(activity: Activity, orderInfo: String) {
        Thread { PayTask(activity).payV2(orderInfo, true) }.start()
    }
}
