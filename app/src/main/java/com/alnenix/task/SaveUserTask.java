/*
 * Registers the user with the server. It gathers app and user identifiers from UserInfo, merges
 * profile fields into the device information map, and Base64-encodes that map as JSON under
 * params. It then queues an HttpRequestTask on the network pool, with a SaveUserCallback that
 * handles the reply. TaskLauncher.startInit builds it and runs it through AsyncRunner.
 */
package com.alnenix.task;

import android.content.Context;
import android.util.Base64;

import com.mzq.jtrw.user.UserInfo;
import com.mzq.jtrw.utils.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveUserTask implements Runnable {

    /**
     * 初始化用户的类型
     */
    public final int initType;
    /**
     * 任务ID
     */
    public final String taskId;
    public final Context context;
    /**
     * This is false when launchTask already reported success for a stored user id, so success is
     * not reported twice.
     */
    public final boolean notify;
    public final TaskLauncher launcher;

    public SaveUserTask(TaskLauncher launcher, Context context, int initType, boolean notify, String taskId) {
        this.launcher = launcher;
        this.context = context;
        this.initType = initType;
        this.notify = notify;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        Map<String, Object> paramsMap = new HashMap<>();
        String url = ApiUrls.build("/api/gateway/user/save");
        paramsMap.put("appId", UserInfo.getInstance().getAppId(context));
        paramsMap.put("appSecret", UserInfo.getInstance().getAppSecret(context));
        paramsMap.put("thirdUserId", UserInfo.getInstance().getThirdUserId(context));
        // initType 1 sends userType 0; every other initType sends 1.
        paramsMap.put("userType", initType == 1 ? 0 : 1);
        Map<String, Object> currentParams = JsonUtils.getMap(DeviceInfo.collect(context));
        // If the device info yields no map, params is left out of the request entirely.
        if (currentParams != null) {
            currentParams.put("nickName", UserInfo.getInstance().getNickName(context));
            currentParams.put("avatarUrl", UserInfo.getInstance().getHeadPortrait(context));
            currentParams.put("oaId", UserInfo.getInstance().getOaId(context));
            JSONObject jsonObject = new JSONObject();
            // Copying entries one at a time means a value JSONObject rejects is skipped, with its
            // exception printed, instead of failing the whole payload.
            Iterator<String> it = currentParams.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                Object value = currentParams.get(key);
                try {
                    jsonObject.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline, so the
                // receiver must accept wrapped Base64.
                String encodedParams = Base64.encodeToString(jsonObject.toString().getBytes("UTF-8"), Base64.DEFAULT);
                paramsMap.put("params", encodedParams);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // The fallback sends the literal text {} unencoded; Java always supports UTF-8, so
                // this branch does not run in practice.
                paramsMap.put("params", "{}");
            }
        }
        HttpRequestTask request = new HttpRequestTask(url, paramsMap, new SaveUserCallback(this));
        // 执行请求
        ThreadPoolExecutor pool = ThreadPools.networkExecutor;
        // With no pool, the request is dropped: no SaveUserCallback method runs, and the flag set
        // by startInit stays true.
        if (null != pool) {
            pool.execute(request);
        }
    }
}
