/*
 * A single shared instance over SpUtils: each getter and setter reads or writes one string under a
 * fixed key in the mzq_task preferences. Values therefore outlive the process. Nothing is cached
 * in memory, so each call goes to SharedPreferences, and getters return null for keys never set.
 * The token and three of the URLs have setters but no getters here.
 */
package com.mzq.jtrw.user;

import android.content.Context;

import com.alnenix.task.SpUtils;

/**
 * The SDK's user: the host app's configuration (app id, secret, its user) and what the gateway gave.
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    /**
     * The app id, app secret and third-party user id are the host app's configuration. The later
     * keys hold what the gateway returned.
     */
    public String getAppId(Context context) {
        return SpUtils.getString(context, "appId");
    }

    public void setAppId(Context context, String appId) {
        SpUtils.putString(context, "appId", appId);
    }

    public String getAppSecret(Context context) {
        return SpUtils.getString(context, "appSecret");
    }

    public void setAppSecret(Context context, String appSecret) {
        SpUtils.putString(context, "appSecret", appSecret);
    }

    public String getThirdUserId(Context context) {
        return SpUtils.getString(context, "thirdUserId");
    }

    public void setThirdUserId(Context context, String thirdUserId) {
        SpUtils.putString(context, "thirdUserId", thirdUserId);
    }

    public String getNickName(Context context) {
        return SpUtils.getString(context, "nickName");
    }

    public void setNickName(Context context, String nickName) {
        SpUtils.putString(context, "nickName", nickName);
    }

    public String getHeadPortrait(Context context) {
        return SpUtils.getString(context, "headPortrait");
    }

    public void setHeadPortrait(Context context, String headPortrait) {
        SpUtils.putString(context, "headPortrait", headPortrait);
    }

    public String getOaId(Context context) {
        return SpUtils.getString(context, "oaId");
    }

    public void setOaId(Context context, String oaId) {
        SpUtils.putString(context, "oaId", oaId);
    }

    public String getUserId(Context context) {
        return SpUtils.getString(context, "userId");
    }

    public void setUserId(Context context, String userId) {
        SpUtils.putString(context, "userId", userId);
    }

    /**
     * The token key has no getter in this class.
     */
    public void setToken(Context context, String token) {
        SpUtils.putString(context, "token", token);
    }

    /**
     * SobotMainActivity loads this URL; the result is null until a URL has been stored.
     */
    public String getDoTaskUrl(Context context) {
        return SpUtils.getString(context, "doTaskUrl");
    }

    public void setDoTaskUrl(Context context, String url) {
        SpUtils.putString(context, "doTaskUrl", url);
    }

    public void setPublicTaskUrl(Context context, String url) {
        SpUtils.putString(context, "publicTaskUrl", url);
    }

    public void setMyOrderUrl(Context context, String url) {
        SpUtils.putString(context, "myOrderUrl", url);
    }

    public void setMyMissionUrl(Context context, String url) {
        SpUtils.putString(context, "myMissionUrl", url);
    }
}
