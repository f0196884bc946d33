package unnamed;

public interface PlaybackControl {

    void stop();

    void setPosition(long position);

    void setRepeatMode(int mode);

    void setDuration(long duration);

    void setSpeed(int speed);

    PlaybackSession getSession();
}
