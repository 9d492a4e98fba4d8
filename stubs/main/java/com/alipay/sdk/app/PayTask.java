/*
 * Stand-in for the Alipay SDK's pay task (Alipay is a billing service and is not rebuilt): every payment ends
 * unpaid, result status 6001, told by a toast on the main thread.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String memo = "Alipay stand-in: " + orderInfo + " not paid";
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(activity, memo, Toast.LENGTH_SHORT).show());
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", memo);
        return result;
    }
}
