/*
 * Holds the settings and counters of a reward module as a mutable bean with one getter and setter
 * per field. A nested value object carries the quit banner's URL and image name, and two shortcut
 * getters read those through a null check. deepClone gives an independent copy by writing the
 * whole object graph to an in-memory Java serialization stream and reading it back. Every field
 * must therefore stay Serializable, as the Strings, the ints and the nested banner class are now.
 */
package com.velratix.oubin.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AdModuleExcitationBean implements Serializable, Cloneable {

    /**
     * 全屏蒙层弹出方式
     */
    private int bouncedStyle;

    private int award;

    /**
     * 今日奖励
     */
    private int todayAward;

    private String moduleName;

    /**
     * 抽奖按钮文案
     */
    private String moduleAction = "抽奖";

    /**
     * 推荐模块名称
     */
    private String recommendModuleName;

    /**
     * 推荐模块banner
     */
    private String recommendModuleBanner;

    /**
     * 推荐模块跳转协议
     */
    private String recommendProtocol;

    /**
     * 可领取奖励
     */
    private int usableAward;

    /**
     * 累计奖励
     */
    private int totalAward;

    /**
     * 可领取次数
     */
    private int usableAwardCount;

    /**
     * 累计领取次数
     */
    private int totalAwardCount;

    /**
     * 红包悬浮弹窗开关
     */
    private int suspendHidden;

    /**
     * 跑马灯文案1
     */
    private String textLine1;

    /**
     * 跑马灯文案2
     */
    private String textLine2;

    /**
     * 退出弹窗开关
     */
    private int exitPopupSwitch;

    /**
     * Despite its name this holds the banner object, not a URL string; while it is null, both
     * getQuitBannerImgName and getQuitBannerImgUrl return null.
     */
    private QuitBannerBanner quitBannerUrl;

    private int userCoin;

    /**
     * Copies by serializing this object and reading it back, so nested objects such as the quit
     * banner are duplicated rather than shared.
     */
    public AdModuleExcitationBean deepClone() {
        ObjectOutputStream objectOutputStream;
        ByteArrayInputStream byteArrayInputStream;
        // The copy is made entirely in memory: bytes are written into this buffer and then read
        // straight back from its array.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // writeObject walks every reachable field, so adding a field whose type is not
            // Serializable makes this throw an IOException.
            objectOutputStream.writeObject(this);
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // readObject builds new instances for the bean and its nested banner, so changing the
            // copy's banner does not touch the original.
            return (AdModuleExcitationBean) objectInputStream.readObject();
        } catch (IOException e) {
            // Both failure branches only print the stack trace and fall through to return null, so
            // callers must check the result for null.
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getAward() {
        return award;
    }

    public int getBouncedStyle() {
        return bouncedStyle;
    }

    public int getExitPopupSwitch() {
        return exitPopupSwitch;
    }

    public String getModuleAction() {
        return moduleAction;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Returns null in two cases, when no banner is set and when the banner's imgName is itself
     * null.
     */
    public String getQuitBannerImgName() {
        return quitBannerUrl != null ? quitBannerUrl.imgName : null;
    }

    public String getQuitBannerImgUrl() {
        return quitBannerUrl != null ? quitBannerUrl.bannerUrl : null;
    }

    /**
     * Returns the stored banner object itself, so changes made through it show up in this bean.
     */
    public QuitBannerBanner getQuitBannerUrl() {
        return quitBannerUrl;
    }

    public String getRecommendModuleBanner() {
        return recommendModuleBanner;
    }

    public String getRecommendModuleName() {
        return recommendModuleName;
    }

    public String getRecommendProtocol() {
        return recommendProtocol;
    }

    public int getSuspendHidden() {
        return suspendHidden;
    }

    public String getTextLine1() {
        return textLine1;
    }

    public String getTextLine2() {
        return textLine2;
    }

    public int getTodayAward() {
        return todayAward;
    }

    public int getTotalAward() {
        return totalAward;
    }

    public int getTotalAwardCount() {
        return totalAwardCount;
    }

    public int getUsableAward() {
        return usableAward;
    }

    public int getUsableAwardCount() {
        return usableAwardCount;
    }

    public int getUserCoin() {
        return userCoin;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setBouncedStyle(int bouncedStyle) {
        this.bouncedStyle = bouncedStyle;
    }

    public void setExitPopupSwitch(int exitPopupSwitch) {
        this.exitPopupSwitch = exitPopupSwitch;
    }

    public void setModuleAction(String moduleAction) {
        this.moduleAction = moduleAction;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setQuitBannerUrl(QuitBannerBanner quitBannerUrl) {
        this.quitBannerUrl = quitBannerUrl;
    }

    public void setRecommendModuleBanner(String recommendModuleBanner) {
        this.recommendModuleBanner = recommendModuleBanner;
    }

    public void setRecommendModuleName(String recommendModuleName) {
        this.recommendModuleName = recommendModuleName;
    }

    public void setRecommendProtocol(String recommendProtocol) {
        this.recommendProtocol = recommendProtocol;
    }

    public void setSuspendHidden(int suspendHidden) {
        this.suspendHidden = suspendHidden;
    }

    public void setTextLine1(String textLine1) {
        this.textLine1 = textLine1;
    }

    public void setTextLine2(String textLine2) {
        this.textLine2 = textLine2;
    }

    public void setTodayAward(int todayAward) {
        this.todayAward = todayAward;
    }

    public void setTotalAward(int totalAward) {
        this.totalAward = totalAward;
    }

    public void setTotalAwardCount(int totalAwardCount) {
        this.totalAwardCount = totalAwardCount;
    }

    public void setUsableAward(int usableAward) {
        this.usableAward = usableAward;
    }

    public void setUsableAwardCount(int usableAwardCount) {
        this.usableAwardCount = usableAwardCount;
    }

    public void setUserCoin(int userCoin) {
        this.userCoin = userCoin;
    }

    /**
     * A value object whose equals and hashCode both use bannerUrl and imgName, so two banners with
     * the same strings compare equal.
     */
    private static class QuitBannerBanner implements Serializable {
        private String bannerUrl;
        private String imgName;

        public QuitBannerBanner() {
        }

        /**
         * equals calls canEqual on the other object, so a subclass that overrides canEqual can
         * refuse equality with plain banners and equals stays symmetric.
         */
        protected boolean canEqual(Object object) {
            return object instanceof QuitBannerBanner;
        }

        public boolean equals(Object object) {
            if (object == this) return true;
            if (object instanceof QuitBannerBanner) {
                QuitBannerBanner quitBannerBanner = (QuitBannerBanner) object;
                if (quitBannerBanner.canEqual(this)) {
                    Object bannerUrl = getBannerUrl();
                    Object bannerUrl2 = quitBannerBanner.getBannerUrl();
                    // Two null URLs count as equal; a null on only one side makes the banners
                    // unequal.
                    if (bannerUrl == null) {
                        if (bannerUrl2 != null) {
                            return false;
                        }
                    } else if (!bannerUrl.equals(bannerUrl2)) {
                        return false;
                    }
                    Object imgName = getImgName();
                    Object imgName2 = quitBannerBanner.getImgName();
                    if (imgName == null) {
                        if (imgName2 != null) {
                            return false;
                        }
                    } else if (!imgName.equals(imgName2)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }

        public String getBannerUrl() {
            return this.bannerUrl;
        }

        public String getImgName() {
            return this.imgName;
        }

        /**
         * Combines both fields the same way equals compares them; for example, with both fields
         * null the result is (43 + 59) * 59 + 43 = 6061.
         */
        public int hashCode() {
            Object bannerUrl = getBannerUrl();
            int i = 43;
            int hashCode = ((bannerUrl == null ? 43 : bannerUrl.hashCode()) + 59) * 59;
            Object imgName = getImgName();
            int i2 = hashCode + (imgName != null ? imgName.hashCode() : i);
            return i2;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public String toString() {
            return "AdModuleExcitationBean.QuitBannerBanner(bannerUrl=" + getBannerUrl() + ", imgName=" + getImgName() + ")";
        }
    }
}
