package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	
	public static final HashSet<Integer> seenActivityIds = new HashSet<>(8);
	
	public static TrackerConfig preferredConfig;
	public static TrackerConfig fallbackConfig;
	public static boolean initialized;
	public static Object activityRef;
	
	public static TrackerConfig selectConfig() {
		TrackerConfig result = fallbackConfig;
		
		if (preferredConfig != null) {
			result = preferredConfig;
		} else if (result == null) {
			result = null;
		}
		
		return result;
	}
	
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}
	
	@Override
	public void onActivityStarted(Activity activity) {
	}
	
	@Override
	public void onActivityResumed(Activity activity) {
	}
	
	@Override
	public void onActivityPaused(Activity activity) {
	}
	
	@Override
	public void onActivityStopped(Activity activity) {
	}
	
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
	
	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
