package com.yj.zbsdk.core.floating;

import android.app.Activity;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.yj.zbsdk.ApiConfig;
import com.yj.zbsdk.core.AppNavigator;
import com.yj.zbsdk.core.flow.FlowAction;
import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.core.net.HttpClient;
import com.yj.zbsdk.core.net.simple.JsonCallback;
import com.yj.zbsdk.core.net.simple.Response;
import com.yj.zbsdk.core.utils.ResponseUtil;
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsData;

import java.util.function.BooleanSupplier;

/** An action of the CPA task flow, on the task its flow carries, with the device and server calls the actions share. */
abstract class CpaAction extends FlowAction {
    private static final long DAY = 24 * 3600 * 1000L;

    interface Answer {
        /** ok: the server accepted (code 200); body: its answer. */
        void on(boolean ok, String body);
    }

    protected CpaTaskDetailsData task() {
        return (CpaTaskDetailsData) flow().getData();
    }

    protected Context context() {
        return ActivityStackManager.getApplicationContext();
    }

    protected void waitUntil(BooleanSupplier done, Runnable then) {
        if (done.getAsBoolean()) then.run();
        else later(500, () -> waitUntil(done, then));
    }

    protected void open(Intent intent) {
        Context context = AppNavigator.getCurrentContext();
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected void launch(String packageName) {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) open(intent);
    }

    protected boolean installed(String packageName) {
        try {
            context().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the package's activity is in front, by the usage events of the last day. */
    protected boolean inFront(String packageName) {
        UsageStatsManager usage = (UsageStatsManager) context().getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usage.queryEvents(now - DAY, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String front = null;
        while (events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) front = event.getPackageName();
            else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED && event.getPackageName().equals(front)) front = null;
        }
        return packageName.equals(front);
    }

    /** Sends the request as the signed-in user for this task; a failed call fails the step. */
    protected void request(HttpClient.Builder request, Answer answer) {
        request.addHeader("authorization", ConfigManager.getInstance().getToken()).addParam("id", task().id)
                .perform(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String, String> response) {
                        later(0, () -> answer.on(ResponseUtil.isSuccess(response), response.getData()));
                    }

                    @Override
                    public void onError(Exception e) {
                        later(0, CpaAction.this::fail);
                    }
                });
    }

    /** Tells the server the task reached step; goes on to success, or to failure when refused. */
    protected void push(String step, int success, int failure) {
        request(HttpClient.request(ApiConfig.cpaPushUrl()).addParam("step", step), (ok, body) -> go(ok ? success : failure));
    }
}
