package unnamed;

public interface StateListener {
	void onStarted();
	void onStopped();
}
