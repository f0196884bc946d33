package com.renrilin.stepward;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.renrilin.wallpaper.wxshow.activity.LazyWxShowListFragment;

import java.lang.reflect.Method;

/**
 * Registers the route tables (ARouter's own, and the ones the build generates from the app's @Route annotations
 * with arouter-compiler) the way ARouter's register plugin does at build time: ARouter's own scan for them reads
 * dex files, which this host (Robolectric, class files) has not. Runs before ARouter.init, which looks up its
 * interceptor service by route. A table the build did not generate is skipped.
 */
public final class RouteTables {

    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes.ARouter$$";
    /**
     * ARouter's own tables (its AAR), then the app's: the module names the build gives arouter-compiler
     * (AROUTER_MODULE_NAME), "app" for the Java classes and "appkotlin" for the Kotlin ones.
     */
    private static final String[] MODULES = {"arouterapi", "app", "appkotlin"};
    private static final String[] KINDS = {"Root$$", "Providers$$", "Interceptors$$"};
    private static final String WX_SHOW_LIST_ROUTE = "/wallpaper/wxShowListFragment";

    private RouteTables() {
    }

    public static void register() {
        Method register;
        try {
            register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            return;
        }
        for (String module : MODULES) {
            for (String kind : KINDS) {
                String table = ROUTES_PACKAGE + kind + module;
                try {
                    Class.forName(table);
                    register.invoke(null, table);
                } catch (ClassNotFoundException e) {
                    // the build has no such table
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("route table " + table, e);
                }
            }
        }
        // arouter-compiler 1.5.2 takes fragments only as android.app or support-v4 types (a Gradle build runs it
        // jetified), so it refuses this androidx one: its route goes in through ARouter's dynamic route groups
        try {
            LogisticsCenter.addRouteGroupDynamic("wallpaper", routes -> routes.put(WX_SHOW_LIST_ROUTE, RouteMeta.build(
                    RouteType.FRAGMENT, LazyWxShowListFragment.class, WX_SHOW_LIST_ROUTE, "wallpaper", null, -1, Integer.MIN_VALUE)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route group wallpaper", e);
        }
    }
}
