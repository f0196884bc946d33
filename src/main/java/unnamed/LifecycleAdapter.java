package unnamed;

import androidx.annotation.NonNull;

public class LifecycleAdapter implements Lifecycle {
	@Override
	public void addListener(@NonNull LifecycleCallbacks listener) {
		listener.onStart();
	}

	@Override
	public void removeListener(@NonNull LifecycleCallbacks listener) {
	}
}
