package com.renrilin.wallpaper.bean;

/**
 * A poster of the wallpaper home (LazyHomeViewModel's poster lists); nothing reads its fields yet.
 */
public class HomePosterBean {
}
