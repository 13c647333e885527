/*
 * Copies the seven values of a server-made prepay order into a PayReq and sends it through
 * MyApplication.wxApi, which must already be set up.
 */
package com.cyvitra.technician.utils;

import com.cyvitra.technician.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Hands an order to WeChat Pay through the app's registered WeChat API (MyApplication.wxApi);
 * WeChat reports the outcome to the app's pay-entry screen.
 */
public class WeiXinPayUtil {
    public static void startPay(String appId, String partnerId, String prepayId, String packageValue,
                                String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // sign covers the other values, so they must be passed exactly as the server signed them.
        req.sign = sign;
        MyApplication.wxApi.sendReq(req);
    }
}
