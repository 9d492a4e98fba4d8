/*
 * Stand-in for the Umeng share SDK's entry (a sign-in service, not rebuilt; no registry serves the SDK). There is
 * no platform to sign in with: getPlatformInfo answers onComplete with the profile given as a JSON object in the
 * system property umeng.profile (keys as the app reads them: openid, name, profile_image_url, gender, unionid),
 * and onCancel when that property is not set.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String profile = System.getProperty("umeng.profile");
        if (profile == null || profile.isEmpty()) {
            listener.onCancel(platform, 0);
            return;
        }
        Map<String, String> data = new Gson().fromJson(profile, new TypeToken<Map<String, String>>() { }.getType());
        listener.onComplete(platform, 0, data);
    }
}
