/*
 * Stand-in for the WeChat open SDK's API (WeChat Pay is a billing service and is not rebuilt): see WXAPIFactory.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(PayReq req);
}
