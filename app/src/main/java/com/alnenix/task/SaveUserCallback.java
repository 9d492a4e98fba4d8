/*
 * Handles the reply to the user-save request sent by SaveUserTask. On success it stores the raw
 * result, saves the user id, token and four SDK page URLs into UserInfo, and marks the init type
 * as initialized. A parse error, failure or exception instead clears that flag and reports an
 * event through SdkUtils. When the task's notify is set, it also tells the launcher's
 * InitCallback.
 */
package com.alnenix.task;

import com.mzq.jtrw.bean.TaskInfo;
import com.mzq.jtrw.config.EnvConfig;
import com.mzq.jtrw.user.UserInfo;
import com.mzq.jtrw.utils.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

public class SaveUserCallback implements RequestListener {
    public final SaveUserTask task;

    public SaveUserCallback(SaveUserTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(int code, String info) {
        // If there is no callback, nothing is stored and the initialized flag stays true, as
        // startInit set it.
        if (task.launcher.callback == null) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(info);
            String dataJsonStr = obj.optString("result");
            // The raw result string is saved before it is parsed, so it is kept even if later
            // parsing fails.
            SpUtils.putString(task.context, "mzq_task_info", dataJsonStr);
            Map<String, Object> dataMap = JsonUtils.getMap(dataJsonStr);
            TaskInfo taskInfo = (TaskInfo) JsonUtils.mapToBean(dataMap, TaskInfo.class);
            UserInfo.getInstance().setUserId(task.context, taskInfo.id);
            UserInfo.getInstance().setToken(task.context, taskInfo.token);
            // 解析sdk需要的各种链接
            String sdkEntryMap = new JSONObject(dataJsonStr).optString("sdkEntryMap");
            JSONObject jsonObject = new JSONObject(sdkEntryMap);
            String publishOrderUrl = jsonObject.optString("orderUrl");
            String publishTaskUrl = jsonObject.optString("missionUrl");
            String myOrderUrl = jsonObject.optString("myOrderUrl");
            String myMissionUrl = jsonObject.optString("myMissionUrl");

            int env = EnvConfig.env;
            if (env == 3) {
                publishTaskUrl = publishTaskUrl.replace("sdk-web.host.example", "sdk-preview-web.host.example");
            } else if (env == 4) {
                publishTaskUrl = publishTaskUrl.replace("sdk-web.host.example", "sdk-preview-web.host.example");
                publishTaskUrl = publishTaskUrl.replace("https", "http");
            }

            // The names cross here: missionUrl becomes the do-task URL and orderUrl becomes the
            // public-task URL.
            UserInfo.getInstance().setDoTaskUrl(task.context, publishTaskUrl);
            UserInfo.getInstance().setPublicTaskUrl(task.context, publishOrderUrl);
            UserInfo.getInstance().setMyOrderUrl(task.context, myOrderUrl);
            UserInfo.getInstance().setMyMissionUrl(task.context, myMissionUrl);

            // 通知用户初始化成功
            if (task.notify) {
                task.launcher.callback.onInitSuccess(task.taskId);
            }

            // initType 1 sets typeOneInitialized and every other value sets otherTypeInitialized,
            // matching TaskLauncher.startInit.
            if (task.initType == 1) {
                TaskLauncher.typeOneInitialized = true;
            } else {
                TaskLauncher.otherTypeInitialized = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (task.notify) {
                task.launcher.callback.onInitException(e, "初始化失败200!");
            }
            if (task.initType == 1) {
                TaskLauncher.typeOneInitialized = false;
            } else {
                TaskLauncher.otherTypeInitialized = false;
            }
            // The detail is the exception message, a hyphen, then the raw reply; onFailure uses
            // the same event code.
            SdkUtils.reportEvent(task.context, "10001", e.getMessage() + "-" + info);
        }
    }

    @Override
    public void onFailure(int code, String msg, String url) {
        // Precondition: when notify is true, launcher.callback must be non-null, because only
        // onSuccess checks it first.
        if (task.notify) {
            task.launcher.callback.onInitFailure(code, msg, url);
        }
        // 用户启动任务失败
        if (task.initType == 1) {
            // Clearing the flag lets a later launchTask of this type run again, since launchTask
            // returns early while the flag is true.
            TaskLauncher.typeOneInitialized = false;
        } else {
            TaskLauncher.otherTypeInitialized = false;
        }

        // 记录埋点
        SdkUtils.reportEvent(task.context, "10001", code + "-" + msg + "-" + url);
    }

    @Override
    public void onException(int code, String msg, String info, Exception e) {
        if (task.notify) {
            task.launcher.callback.onInitException(e, code + "-" + msg);
        }

        // 用户启动任务失败
        if (task.initType == 1) {
            TaskLauncher.typeOneInitialized = false;
        } else {
            TaskLauncher.otherTypeInitialized = false;
        }
        // 记录埋点
        SdkUtils.reportEvent(task.context, "10002", "code=" + code + "-" + msg + "-" + info);
    }
}
