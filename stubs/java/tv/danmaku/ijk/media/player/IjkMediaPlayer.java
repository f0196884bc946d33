// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java), which no registry here serves (nor its native
// FFmpeg libraries): the player, handing the work on to the platform's android.media.MediaPlayer. Its info and
// error codes are those ijkplayer uses too.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

public final class IjkMediaPlayer extends AbstractMediaPlayer {
    private final MediaPlayer mMediaPlayer = new MediaPlayer();

    /** Nothing native to load: the platform player does the work. */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    /** Native profiling of ijkplayer's libraries: nothing to profile here. */
    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public IjkMediaPlayer() {
        mMediaPlayer.setOnPreparedListener(mp -> notifyOnPrepared());
        mMediaPlayer.setOnCompletionListener(mp -> notifyOnCompletion());
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> notifyOnVideoSizeChanged(width, height, 1, 1));
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> notifyOnInfo(what, extra));
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> notifyOnError(what, extra));
    }

    @Override
    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        mMediaPlayer.setDataSource(context, uri);
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        mMediaPlayer.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        mMediaPlayer.stop();
    }

    @Override
    public void pause() throws IllegalStateException {
        mMediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        return mMediaPlayer.getDuration();
    }

    @Override
    public void release() {
        mMediaPlayer.release();
    }

    @Override
    public void reset() {
        mMediaPlayer.reset();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }
}
