package com.renrilin.stepward.module.notify;

/**
 * One timed push the server gives: the time of day it is active in (start and end), how often a day it may be
 * shown, its image and where a tap leads (jump config). The list is kept as JSON and checked every 30 s by
 * {@link unnamed.PushNotifier}.
 */
public class PushBean {

    private int id;
    private String startTime;
    private String endTime;
    private int showTimes;
    private String imageUrl;
    private String jumpConfig;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public void setJumpConfig(String jumpConfig) {
        this.jumpConfig = jumpConfig;
    }
}
