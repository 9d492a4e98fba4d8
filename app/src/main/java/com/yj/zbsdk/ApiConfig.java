/*
 * Builds each server URL by appending a fixed path to getHost(). The image host is kept separate,
 * but when the app.server property is set, it replaces both hosts. The property is read on every
 * call, so setting it at runtime redirects each URL built afterwards.
 */
package com.yj.zbsdk;

/** The SDK's server URLs, on the SDK's host or on the setting app.server when it is set. */
public final class ApiConfig {
    private static final String HOST = "http://zhongbao.user.api.backend.example";
    private static final String IMAGE_HOST = "http://zhongbao.img.backend.example";

    public static String getHost() {
        return System.getProperty("app.server", HOST);
    }

    public static String getImageHost() {
        return System.getProperty("app.server", IMAGE_HOST);
    }

    public static String messageHistoryUrl() {
        return getHost() + "/chat/history";
    }

    public static String commonQuestionUrl() {
        return getHost() + "/chat/common_question";
    }

    public static String questionAnswerUrl() {
        return getHost() + "/chat/answer";
    }

    public static String sendMessageUrl() {
        return getHost() + "/chat/send";
    }

    public static String newMessageUrl() {
        return getHost() + "/chat/new";
    }

    public static String uploadImageUrl() {
        // CaptureTaskAction uploads each compressed capture here as a multipart file.
        return getHost() + "/upload/image";
    }

    public static String uploadVideoUrl() {
        return getHost() + "/upload/video";
    }

    public static String cpaTaskDetailUrl() {
        return getHost() + "/cpa/task/detail";
    }

    public static String cpaApplyUrl() {
        // ApplyTaskAction applies for the task here.
        return getHost() + "/cpa/task/apply";
    }

    public static String cpaPushUrl() {
        // CaptureTaskAction posts step captures here, with the uploaded paths joined by commas.
        return getHost() + "/cpa/task/push";
    }

    public static String cpaSubmitUrl() {
        return getHost() + "/cpa/task/submit";
    }

    public static String cpaStoreUrl() {
        return getHost() + "/cpa/store/download";
    }
}
