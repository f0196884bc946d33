package com.renrilin.stepward;

import com.alibaba.android.arouter.core.LogisticsCenter;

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
    }
}
