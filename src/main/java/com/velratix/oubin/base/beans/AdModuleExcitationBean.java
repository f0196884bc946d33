/*
 * Holds the data for a module's rewarded-ad display: award counts and coin amounts, module and
 * recommended-module text, home-page lines and an optional exit banner. deepClone copies the whole
 * object graph by writing it through Java serialization and reading it back. The nested banner
 * type is Serializable for that reason. The two banner getters read through the nested object and
 * give null when it is absent.
 */
package com.velratix.oubin.base.beans;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//模块激励广告数据
public class AdModuleExcitationBean implements Serializable, Cloneable {

    //次数
    private int totalAwardCount;
    //可用次数
    private int usableAwardCount;
    //金币数量
    private int award;
    //模块名称
    private String moduleName;
    //模块动作
    private String moduleAction = "抽奖";
    //推荐模块名称
    private String recommendModuleName;
    private String recommendModuleBanner;
    private String recommendProtocol;

    //首页的内容
    private String textLine1;
    private String textLine2;

    //累计总奖励
    private int totalAward;
    //可用的奖励
    private int usableAward;
    //今日奖励的金币  元单位
    private int todayAward;
    //私人定制弹窗
    private int exitPopupSwitch;
    //用户金币数量
    private int userCoin;
    //退出广告图片信息
    private QuitBannerBanner quitBannerUrl;

    private int bouncedStyle;

    private int suspendHidden;

    /**
     * The copy is read back from an in-memory byte array, so it shares no mutable state with this
     * object. On IOException or ClassNotFoundException the stack trace is printed and null is
     * returned instead of a copy.
     */
    public AdModuleExcitationBean deepClone() {
        // 将该对象序列化成流,因为写在流里的是对象的一个拷贝，而原对象仍然存在于JVM里面。所
        // 以利用这个特性可以实现对象的深拷贝
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            // 将流序列化成对象
            bis = new ByteArrayInputStream(bos.toByteArray());
            ois = new ObjectInputStream(bis);
            return (AdModuleExcitationBean) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getQuitBannerImgName() {
        return quitBannerUrl != null ? quitBannerUrl.imgName : null;
    }

    public String getQuitBannerImgUrl() {
        return quitBannerUrl != null ? quitBannerUrl.bannerUrl : null;
    }

    /**
     * Must stay Serializable; otherwise deepClone on a bean with a non-null banner fails to write
     * it and returns null.
     */
    private static class QuitBannerBanner implements Serializable {
        private String bannerUrl;
        private String imgName;
    }
}
