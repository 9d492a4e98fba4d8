package com.yj.zbsdk.dialog;

import android.app.Activity;

import com.yj.zbsdk.core.utils.prefs.PreferenceStore;

/** Tells how to install the downloaded app store; its button turns the tip off ("key_remind_cpa_dialog"). */
public class CpaInstallTipsDialog {
    private final Activity activity;

    private CpaInstallTipsDialog(Activity activity) {
        this.activity = activity;
    }

    public static CpaInstallTipsDialog with(Activity activity) {
        return new CpaInstallTipsDialog(activity);
    }

    public void show() {
        NoticeDialog.with(activity)
                .setTitle("温馨提示")
                .setContent("应用商城已下载，请在系统安装界面点击“安装”，安装完成后按页面提示继续任务")
                .setButton("不再提示", () -> PreferenceStore.getInstance().put("key_remind_cpa_dialog", false))
                .show();
    }
}
