/* Stand-in for the Tencent X5 WebSettings (not served by a registry): keeps the storage paths a page is given. */
package com.tencent.smtt.sdk;

public class WebSettings {
    private String appCachePath;
    private String databasePath;
    private String geolocationDatabasePath;

    public void setAppCachePath(String path) {
        appCachePath = path;
    }

    public String getAppCachePath() {
        return appCachePath;
    }

    public void setDatabasePath(String path) {
        databasePath = path;
    }

    public String getDatabasePath() {
        return databasePath;
    }

    public void setGeolocationDatabasePath(String path) {
        geolocationDatabasePath = path;
    }

    public String getGeolocationDatabasePath() {
        return geolocationDatabasePath;
    }
}
