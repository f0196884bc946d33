/*
 * Plays one wallpaper video inside a ConstraintLayout, drawing frames on a TextureView with a play
 * button and top and bottom mask views over it. The constructor inflates the layout, creates an
 * IjkMediaPlayer and wires its listeners. setSource resets the player and loads a URL
 * asynchronously; onPrepared then shows the texture, applies any pause that was asked for during
 * loading, and shows the masks if enabled. play, pause and startPlayback drive the player,
 * remembering the paused state and skipping play and pause while disabled is set. Player events
 * become VideoStateListener callbacks tagged with the position given to setSource, and when a
 * non-looping video ends, every activity is finished.
 */
package com.calvoro.wall;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.RomUtils;

import java.util.Objects;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayView extends ConstraintLayout {
    private VideoStateListener videoStateListener;
    private AbstractMediaPlayer mediaPlayer;
    private CallTextureView textureView;
    private boolean disabled;
    private ImageView playButton;
    private View topMask;
    private View bottomMask;
    /**
     * Runs once the player is prepared, and also when setSource fails to load, so a waiting caller
     * is told either way.
     */
    private Runnable loadCompleteListener;
    private boolean maskVisible = false;
    /**
     * Item index from setSource, passed back in every buffering, render and info callback.
     */
    private int position;
    private boolean looping = true;
    /**
     * Set by pause and cleared by play, so onPrepared can pause again if pause was called before
     * loading ended.
     */
    private boolean paused;
    // 数据
    private WallPaperSourceBean.RecordsBean record;


    public VideoPlayView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Hands each new surface to the player so frames draw into the TextureView.
     */
    private TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    mediaPlayer.setSurface(new Surface(surface));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Hides the view until onPrepared or play sets alpha back to 1; returning true
                // lets the TextureView release the SurfaceTexture itself.
                textureView.setAlpha(0f);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };
    }

    /**
     * The TextureView stretches the video to fill the view, so this matrix undoes the stretch by
     * scaling around the view centre with one uniform factor that covers the whole view. Example:
     * view 1080x1920, video 1920x1080 gives scaleW 0.5625, scaleH about 1.778 and scale 1.778, so
     * scaleX is about 3.16 and scaleY is 1. The video then shows 3413 px wide, overflowing both
     * sides, and 1920 px tall.
     */
    private void scaleTexture(double videoWidth, double videoHeight) {
        float scaleX;
        float scaleY;

        int surfaceViewWidth = textureView.getWidth();
        int surfaceViewHeight = textureView.getHeight();



        int offX = surfaceViewWidth / 2;
        int offY = surfaceViewHeight / 2;

        Matrix matrix = new Matrix();

        double scaleW = surfaceViewWidth * 1.f / videoWidth;
        double scaleH = surfaceViewHeight * 1.f / videoHeight;
        // Taking the larger factor fills the view and crops the overflow instead of leaving bars.
        double scale = Math.max(scaleW, scaleH);

        scaleX = (float) (scale / scaleW);
        scaleY = (float) (scale / scaleH);

        matrix.setScale(scaleX, scaleY, offX, offY);
        textureView.setTransform(matrix);
    }

    /**
     * Called each time the player reports new video dimensions, so the crop follows size changes.
     */
    private void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        scaleTexture(width, height);
    }

    private void showMasks() {
        bottomMask.setVisibility(VISIBLE);
        topMask.setVisibility(VISIBLE);
    }

    private void notifyLoadComplete() {
        if (loadCompleteListener != null) {
            loadCompleteListener.run();
        }
    }

    private void onPrepared(IMediaPlayer iMediaPlayer) {
        notifyLoadComplete();
        // 如果已经被暂停，直接暂停播放
        if (paused) {
            pause();
        }
        // On Huawei devices the texture is shown 50 ms later instead of at once.
        if (RomUtils.isHuawei()) {
            textureView.postDelayed(this::showTexture, 50);
        } else {
            textureView.setAlpha(1);
        }
        // Masks appear 150 ms after prepare, and only when setMaskVisible(true) was called
        // earlier.
        if (maskVisible) {
            textureView.postDelayed(this::showMasks, 150);
        }
    }

    private void initView(Context context) {
        inflate(context, R.layout.fragment_video_player, this);
        textureView = findViewById(R.id.video_player_textureview);
        playButton = findViewById(R.id.btn_play);
        topMask = findViewById(R.id.view_mask_top);
        bottomMask = findViewById(R.id.view_mask_bottom);

        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height, sar_num, sar_den) -> onVideoSizeChanged(mp, width, height, sar_num, sar_den));

        textureView.setSurfaceTextureListener(getSurfaceTextureListener());

        mediaPlayer.setOnPreparedListener(this::onPrepared);

        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (videoStateListener != null) {
                videoStateListener.onError(what, "播放错误");
            }
            // Returning true marks the error as handled, so the player does not go on to report
            // completion.
            return true;
        });

        mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                if (videoStateListener == null) {
                    return false;
                }
                // Error codes that arrive here as info are forwarded as errors; any other code is
                // ignored.
                switch (i) {
                    case IMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                    case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    case IMediaPlayer.MEDIA_ERROR_TIMED_OUT:
                    case IMediaPlayer.MEDIA_ERROR_IO:
                    case IMediaPlayer.MEDIA_ERROR_MALFORMED:
                    case IMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                        videoStateListener.onError(i, "播放错误");
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        videoStateListener.onBufferingStart(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        videoStateListener.onBufferingEnd(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        videoStateListener.onRenderStart(position);
                        break;
                    case 10004:
                        videoStateListener.onPlaybackInfo(position);
                        break;
                    case 10005:
                        videoStateListener.onMediaInfo(position);
                        break;
                }
                // Returning false leaves each info event unhandled for the player.
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // With looping on, the player restarts by itself and nothing happens here.
                if (!looping) {
                    onPlaybackFinished();
                }
            }
        });
    }

    private void onPlaybackReset() {
    }

    private void showTexture() {
        textureView.setAlpha(1f);
    }

    /**
     * Returns the player to its idle state; setSource must run before it can play again.
     */
    public void resetPlayer() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }

    public long getDuration() {
        // Gives 0 when there is no player.
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public void pause() {
        if (disabled) {
            return;
        }
        paused = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void onPlaybackFinished() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    public void release() {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    /**
     * Starts only if not already playing, and shows the texture that the surface callback or
     * setSource may have hidden.
     */
    public void play() {
        if (disabled) {
            return;
        }
        paused = false;
        if (mediaPlayer == null) {
            return;
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            textureView.setAlpha(1);
            onPlaybackReset();
        }
    }

    /**
     * Clears disabled and hides the play button before starting, so play is not skipped.
     */
    public void startPlayback() {
        disabled = false;
        playButton.setVisibility(GONE);
        play();
        if (videoStateListener != null) {
            videoStateListener.onPlayStarted();
        }
    }

    /**
     * The record and position are stored even when the URL is empty, in which case nothing is
     * loaded.
     */
    public void setSource(WallPaperSourceBean.RecordsBean record, int position, boolean looping) {
        this.record = record;
        this.position = position;

        String source = record.getSourceUrl();
        if (TextUtils.isEmpty(source)) {
            return;
        }
        onPlaybackReset();

        // Only http and https sources go through VideoUrlHelper; other strings are parsed as URIs
        // unchanged.
        if (record.getSourceUrl().startsWith("http") || record.getSourceUrl().startsWith("https")) {
            source = VideoUrlHelper.getPlayableUrl(source);
        }

        // Reset must come before setDataSource, because a player that already holds a source
        // cannot take another.
        mediaPlayer.reset();
        this.looping = looping;
        try {
            if (looping) {
                mediaPlayer.setLooping(true);
            }
            // 设置视频
            mediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(source));
            // Returns at once; onPrepared or the error listener reports the result later.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed load still runs the load-complete callback so the caller does not wait
            // forever.
            notifyLoadComplete();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public boolean isPlayingRecord(WallPaperSourceBean.RecordsBean thatRecord) {
        // True only when the records are equal by equals and the player is playing; two null
        // records count as equal.
        return Objects.equals(thatRecord, record) && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Mute sets both channels to 0; unmute sets them to full volume 1.
     */
    public void setIsMute(boolean isMute) {
        if (isMute) {
            this.mediaPlayer.setVolume(0, 0);
        } else {
            this.mediaPlayer.setVolume(1, 1);
        }
    }

    public void setLoadCompleteListener(Runnable loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    public void setMaskVisible(boolean maskVisible) {
        this.maskVisible = maskVisible;
    }

    public void setOnVideoStateListener(VideoStateListener videoStateListener) {
        this.videoStateListener = videoStateListener;
    }

    public void setPauseBtnVisible(boolean visible) {
        playButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public interface VideoStateListener {

        void onPlayStarted();

        void onError(int i, String s);

        void onBufferingStart(int position);
        void onBufferingEnd(int position);
        void onRenderStart(int position);

        void onPlaybackInfo(int position);
        void onMediaInfo(int position);
    }
}
