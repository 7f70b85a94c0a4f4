/*
 * Holds one entry of the more-apps list: a numeric id, the app's name, link, version and rating,
 * two banner and two full-screen ad strings, and three more text fields. Each field is null, or 0
 * for id, until its setter runs. Only the name, link, rating and the two "other" fields have
 * getters.
 */
package com.galralin.earningcube.utils;

/**
 * An app of the more-apps list.
 */
public class MoreApps {

    /**
     * The only int field; every other field is a String.
     */
    private int id;
    private String appName;
    private String bannerAdd_1;
    private String bannerAdd_2;
    private String fullScreen_1;
    private String fullScreen_2;
    private String appLink;
    private String appVersion;
    private String appRate;
    private String moreApps;
    private String appOther1;
    private String appOther2;

    public void setId(int id) {
        this.id = id;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setBannerAdd_1(String bannerAdd_1) {
        this.bannerAdd_1 = bannerAdd_1;
    }

    public void setBannerAdd_2(String bannerAdd_2) {
        this.bannerAdd_2 = bannerAdd_2;
    }

    public void setFullScreen_1(String fullScreen_1) {
        this.fullScreen_1 = fullScreen_1;
    }

    public void setFullScreen_2(String fullScreen_2) {
        this.fullScreen_2 = fullScreen_2;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppRate(String appRate) {
        this.appRate = appRate;
    }

    public String getAppRate() {
        return appRate;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public void setAppOther1(String appOther1) {
        this.appOther1 = appOther1;
    }

    public String getAppOther1() {
        return appOther1;
    }

    public void setAppOther2(String appOther2) {
        this.appOther2 = appOther2;
    }

    public String getAppOther2() {
        return appOther2;
    }
}
