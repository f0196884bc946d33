package unnamed;

import android.view.Surface;

public abstract class VideoPlayer {

    public VideoSizeListener videoSizeListener;
    public boolean prepared = false;
    public String dataSource;

    public void setVideoSizeListener(VideoSizeListener videoSizeListener) {
        this.videoSizeListener = videoSizeListener;
    }

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    public interface VideoSizeListener {
        void onVideoSizeChanged(int width, int height);
    }

    public abstract void setSurface(Surface surface);

    public abstract void prepare();

    public abstract void start();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void setVolume(float left, float right);

    public abstract void stop();

    public abstract boolean isPrepared();

    public abstract void release();

    public abstract void reset();
}
