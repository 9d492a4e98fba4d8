/*
 * Stand-in for the WeChat open SDK's pay request (WeChat Pay is a billing service and is not rebuilt): its fields.
 */
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
