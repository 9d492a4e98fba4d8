package com.yj.zbsdk.core.manager;

/** The SDK's user: app id, user id and the token the server gives, handed in by the host app with init. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private String appId = "";
    private String userId = "";
    private String token = "";

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(String appId, String userId, String token) {
        this.appId = appId;
        this.userId = userId;
        this.token = token;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
