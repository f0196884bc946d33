/*
 * Finds the running Application by reflection on android.app.ActivityThread and caches the
 * looked-up Method in a static field. It reports ready only when an Application exists and
 * AppInfoProvider verifies it.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public class AppContextHelper {
   public static Method currentApplicationMethod;

   public static final boolean isAppContextReady() {
      Context context = null;
      try {
         // The current Application is read through the hidden ActivityThread API.
         if (currentApplicationMethod == null) {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            currentApplicationMethod = activityThread.getMethod("currentApplication");
            currentApplicationMethod.setAccessible(true);
         }
         context = (Context) currentApplicationMethod.invoke(null);
      } catch (Exception e) {
         String message = "ActivityThread:currentApplication --> " + e.toString();
      }

      if (context == null) {
         return false;
      }
      return AppInfoProvider.getInstance().verify(context, false);
   }

   public static String getAppKey(Context appContext) {
      AppInfoProvider provider = AppInfoProvider.getInstance();
      // The key is read against the application context, not whichever context the caller passed.
      return provider.getKey(appContext.getApplicationContext(), provider.keyName);
   }
}
