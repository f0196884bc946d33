package unnamed;

public class FeatureSwitch4 {
	public static volatile boolean enabled = false;
	public static boolean isEnabled() {
		return enabled;
	}
}
