package com.synevo.android.zhumeng.shell.constant;

/**
 * The two policy pages ship as assets.
 */
public class Constant {
    public static final String privacyUrl = "file:///android_asset/privacy.html";
    public static final String serviceUrl = "file:///android_asset/service.html";
}
