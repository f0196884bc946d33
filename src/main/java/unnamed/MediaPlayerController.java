package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;

public class MediaPlayerController extends VideoPlayer {
    public HandlerThread handlerThread;
    public MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            MediaPlayerController.getHandler(MediaPlayerController.this).sendEmptyMessage(64);
        }
    };
    public MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    };
    public MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            MediaPlayerController.this.prepared = true;
            MediaPlayerController.getHandler(MediaPlayerController.this).sendEmptyMessage(8);
        }
    };
    public class PlayerHandler extends Handler {
        public PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i == 128 && MediaPlayerController.this.mediaPlayer != null) {
                                        try {
                                            if (MediaPlayerController.this.isPlaying()) {
                                                MediaPlayerController.this.mediaPlayer.stop();
                                            }
                                            MediaPlayerController.this.mediaPlayer.reset();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        MediaPlayerController.this.prepared = false;
                                    }
                                } else if (MediaPlayerController.this.mediaPlayer != null) {
                                    try {
                                        MediaPlayerController.this.mediaPlayer.seekTo(0);
                                        MediaPlayerController.this.mediaPlayer.start();
                                    } catch (IllegalStateException e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            } else if (MediaPlayerController.this.mediaPlayer != null) {
                                MediaPlayerController.this.mediaPlayer.release();
                                MediaPlayerController.this.mediaPlayer = null;
                                MediaPlayerController.this.prepared = false;
                            }
                        } else if (MediaPlayerController.this.mediaPlayer != null && MediaPlayerController.this.mediaPlayer.isPlaying()) {
                            MediaPlayerController.this.mediaPlayer.pause();
                        }
                    } else if (MediaPlayerController.this.mediaPlayer != null && MediaPlayerController.this.isPrepared()) {
                        MediaPlayerController.this.mediaPlayer.start();
                    }
                } else if (MediaPlayerController.this.mediaPlayer != null && MediaPlayerController.this.mediaPlayer.isPlaying()) {
                    MediaPlayerController.this.mediaPlayer.stop();
                }
            } else if (MediaPlayerController.this.mediaPlayer != null) {
                try {
                    MediaPlayerController.this.mediaPlayer.setDataSource(MediaPlayerController.this.dataSource);
                    MediaPlayerController.this.mediaPlayer.prepareAsync();
                } catch (IOException | IllegalStateException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    public MediaPlayer mediaPlayer;
    public Handler handler;

    public MediaPlayerController() {
        this.handlerThread = new HandlerThread("media_player");
        this.handlerThread.start();
        this.handler = new PlayerHandler(this.handlerThread.getLooper());
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(this.onPreparedListener);
        this.mediaPlayer.setOnCompletionListener(this.onCompletionListener);
        this.mediaPlayer.setOnErrorListener(this.onErrorListener);
        this.mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (MediaPlayerController.this.videoSizeListener != null) {
                    MediaPlayerController.this.videoSizeListener.onVideoSizeChanged(width, height);
                }
            }
        });
    }

    public static MediaPlayer getMediaPlayer(MediaPlayerController controller) {
        return controller.mediaPlayer;
    }

    public static Handler getHandler(MediaPlayerController controller) {
        return controller.handler;
    }

    @Override
    public void setSurface(Surface surface) {
        this.mediaPlayer.setSurface(surface);
    }

    @Override
    public void prepare() {
        this.handler.sendEmptyMessage(2);
    }

    @Override
    public void start() {
        if (TextUtils.isEmpty(this.dataSource)) {
            return;
        }
        this.handler.sendEmptyMessage(2);
    }

    @Override
    public boolean isPlaying() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 == null || !isPrepared()) {
            return false;
        }
        try {
            return mediaPlayer2.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void pause() {
        this.handler.sendEmptyMessage(4);
    }

    @Override
    public void setVolume(float leftVol, float rightVol) {
        this.mediaPlayer.setVolume(leftVol, rightVol);
    }

    @Override
    public void stop() {
        this.handler.sendEmptyMessage(32);
    }

    @Override
    public boolean isPrepared() {
        return this.prepared;
    }

    @Override
    public void release() {
        this.handler.sendEmptyMessage(32);
    }

    @Override
    public void reset() {
        this.handler.sendEmptyMessage(128);
    }
}
