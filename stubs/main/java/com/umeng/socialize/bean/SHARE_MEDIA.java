/*
 * Stand-in for the Umeng share SDK's platform names (no registry serves the SDK): the platform the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
