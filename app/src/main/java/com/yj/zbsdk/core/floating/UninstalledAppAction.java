/*
 * When the task's app is already there, the action ends at once. Otherwise it makes sure the store
 * is installed, first downloading its APK and handing it to the system installer if needed. It
 * then brings the store to the front on the app's page and polls until the user installs the app.
 * Each stage is reported with push, and any refused push lands on PUSH_TASK_STATE_FAILURE, which
 * falls to default and ends the action unsuccessfully. Finally the whole flow starts over, so an
 * earlier action can find the app installed.
 */
package com.yj.zbsdk.core.floating;

import static com.yj.zbsdk.core.floating.AsoStepID.*;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.yj.zbsdk.ApiConfig;
import com.yj.zbsdk.core.manager.ConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Gets the task's app installed from the task's app store: downloads the store (progress 0-100) and has the
 * system installer install it when it is missing, opens it on the app's page, waits for the app, pushes those
 * steps, then runs the flow again so that the app is played.
 */
public class UninstalledAppAction extends CpaAction {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    protected void onBegin() {
        go(CHECK_APP_STORE_INSTALL_CONDITION);
    }

    @Override
    protected void onStep(int id) {
        String store = task().store_package_name, app = task().app_package_name;
        switch (id) {
            case CHECK_APP_STORE_INSTALL_CONDITION:
                // Once the app is present, there is nothing left for this action to do.
                if (installed(app)) end(true);
                else go(installed(store) ? CHECK_APP_STORE_RUNNING_CONDITION : DOWNLOAD_APP_STORE);
                break;
            case DOWNLOAD_APP_STORE:
                download();
                break;
            case DOWNLOAD_APP_STORE_SUCCESS:
                go(START_INSTALL_APP_STORE);
                break;
            case START_INSTALL_APP_STORE:
                Context context = context();
                Uri apk = FileProvider.getUriForFile(context, context.getPackageName() + ".zbsdk.provider", apk());
                open(new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                // Polls every 500 ms until the store package exists; if the user cancels the
                // installer, the action keeps waiting.
                waitUntil(() -> installed(store), () -> go(INSTALL_APP_STORE_SUCCESS));
                break;
            case INSTALL_APP_STORE_SUCCESS:
                go(CHECK_APP_STORE_RUNNING_CONDITION);
                break;
            case CHECK_APP_STORE_RUNNING_CONDITION:
                go(inFront(store) ? APP_STORE_RUNNING : LAUNCH_APP_STORE);
                break;
            case LAUNCH_APP_STORE:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)).setPackage(store));
                waitUntil(() -> inFront(store), () -> go(APP_STORE_RUNNING));
                break;
            case APP_STORE_RUNNING:
                go(START_PUSH_APP_STORE_RUNNING);
                break;
            case START_PUSH_APP_STORE_RUNNING:
                push("store_running", PUSH_APP_STORE_RUNNING_SUCCESS, PUSH_TASK_STATE_FAILURE);
                break;
            case PUSH_APP_STORE_RUNNING_SUCCESS:
                go(CHECK_TARGET_APP_INSTALL_CONDITION);
                break;
            case CHECK_TARGET_APP_INSTALL_CONDITION:
                // Waits with no limit for the user to install the app from the store.
                waitUntil(() -> installed(app), () -> go(TARGET_APP_INSTALLED));
                break;
            case TARGET_APP_INSTALLED:
                go(START_PUSH_TARGET_APP_DOWNLOAD_STEP);
                break;
            case START_PUSH_TARGET_APP_DOWNLOAD_STEP:
                push("app_download", PUSH_TARGET_APP_DOWNLOAD_STEP_SUCCESS, PUSH_TASK_STATE_FAILURE);
                break;
            case PUSH_TARGET_APP_DOWNLOAD_STEP_SUCCESS:
                go(START_PUSH_TARGET_APP_INSTALLED);
                break;
            case START_PUSH_TARGET_APP_INSTALLED:
                push("app_installed", PUSH_TARGET_APP_INSTALLED_SUCCESS, PUSH_TASK_STATE_FAILURE);
                break;
            case PUSH_TARGET_APP_INSTALLED_SUCCESS:
                end(true);
                // end(true) posts the next action's start under the current run; restart moves the
                // run on, so that queued start is dropped and the flow begins again at its first
                // action.
                flow().restart();
                break;
            default:
                end(false);
        }
    }

    private File apk() {
        // Every download writes to the same file, replacing the previous one.
        return new File(context().getCacheDir(), "cpa/store.apk");
    }

    private void download() {
        File apk = apk();
        // Creates the cpa folder first, since FileOutputStream cannot create missing parent
        // folders.
        apk.getParentFile().mkdirs();
        Request request = new Request.Builder().url(ApiConfig.cpaStoreUrl())
                .header("authorization", ConfigManager.getInstance().getToken())
                .post(new FormBody.Builder().add("id", task().id).build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                later(0, UninstalledAppAction.this::fail);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // The body, the stream and the file are all closed on every path. The status check
                // sits inside the try, so a non-2xx answer goes through the same catch to the
                // failure path.
                try (ResponseBody body = response.body(); InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength(), done = 0;
                    int shown = -1;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: with a total of 2,000,000 bytes, 500,000 written gives 25. Only
                        // a change of percent is posted, so thousands of reads send about a
                        // hundred updates.
                        int percent = (int) (done * 100 / total);
                        if (percent != shown) later(0, () -> progress(percent, 100));
                        shown = percent;
                    }
                } catch (IOException e) {
                    // This reuses the failure path, which posts fail to the main thread; the
                    // return keeps the success step from being posted as well.
                    onFailure(call, e);
                    return;
                }
                // later hops from OkHttp's background thread to the main thread, and is dropped if
                // this run was stopped or restarted meanwhile.
                later(0, () -> go(DOWNLOAD_APP_STORE_SUCCESS));
            }
        });
    }
}
