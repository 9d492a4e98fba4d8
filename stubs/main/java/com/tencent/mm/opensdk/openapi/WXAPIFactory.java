/*
 * Stand-in for the WeChat open SDK's API factory (WeChat Pay is a billing service and is not rebuilt): the API
 * it makes answers every pay request unpaid, with a toast naming the request's prepay id.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Toast.makeText(context, "WeChat Pay stand-in: " + req.prepayId + " not paid", Toast.LENGTH_SHORT).show();
                return true;
            }
        };
    }
}
