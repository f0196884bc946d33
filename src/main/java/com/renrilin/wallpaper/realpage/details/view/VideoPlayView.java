package com.renrilin.wallpaper.realpage.details.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;

import java.util.Objects;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.Analytics;
import unnamed.StringCipher;
import unnamed.StringCipherUtil;

/**
 * 视频播放控件
 */
public class VideoPlayView extends ConstraintLayout {

    public CallTextureView textureView;
    public ImageView playButton;
    public View maskTop, maskBottom;

    public WallPaperSourceBean.RecordsBean record;
    public boolean maskVisible = false;

    public Runnable loadCompleteListener;
    public boolean stopped;
    public boolean paused;
    public int position;

    public boolean looping = true;

    public VideoStateListener stateListener;
    public AbstractMediaPlayer mediaPlayer;


    public interface VideoStateListener {
        void onPrepared();

        void onBufferingStart(int position);

        void onBufferingEnd(int position);

        void onStateUpdate(int position);

        void onInfoUpdate(int position);

        void onError(int code, String message);

        void onRenderStart(int position);
    }

    private TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return new TextureView.SurfaceTextureListener() {
            /**
             * 表面纹理可用
             * @param surface 纹理层面
             * @param width 宽
             * @param height 高
             */
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    mediaPlayer.setSurface(new Surface(surface));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 表层纹理大小发生变化
             * @param surface 纹理层面
             * @param width 宽
             * @param height 高
             */
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            /**
             * 表层纹理被销毁
             * @param surface 纹理层面
             */
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                textureView.setAlpha(0);
                return true;
            }

            /**
             * 表层缓冲区发生变化（比如surface有了新的buffer，无论何时surface更新都会被调用）
             * @param surface 纹理层面
             */
            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        };
    }

    public VideoPlayView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {

        inflate(context, R.layout.fragment_video_player, this);

        this.textureView = findViewById(R.id.video_player_textureview);
        this.playButton = findViewById(R.id.btn_play);
        this.maskTop = findViewById(R.id.view_mask_top);
        this.maskBottom = findViewById(R.id.view_mask_bottom);

        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height, sar_num, sar_den) -> {
            onVideoSizeChanged(mp, width, height, sar_num, sar_den);
        });
        textureView.setSurfaceTextureListener(getSurfaceTextureListener());


        mediaPlayer.setOnPreparedListener(mp -> this.onVideoPrepared(mp));

        mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            /**
             * 播放信息回调
             * @param iMediaPlayer 媒体播放器
             * @param what 信息码
             * @param extra 附加信息
             */
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                StringCipher.decrypt("");
                String infoLog = StringCipher.decrypt("") + what;
                if (stateListener == null) return false;
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        stateListener.onRenderStart(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START: // 缓存中
                        stateListener.onBufferingStart(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        stateListener.onBufferingEnd(position);
                        break;
                    case 10004:
                        stateListener.onStateUpdate(position);
                        break;
                    case 10005:
                        stateListener.onInfoUpdate(position);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (stateListener != null) {
                stateListener.onError(what, StringCipher.decrypt(""));
            }
            return false;
        });

        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (!looping) {
                    exitApp();
                }
            }
        });
    }


    private void onVideoSizeChanged(IMediaPlayer mp, int ww, int hh, int sar_num, int sar_den) {
        this.applyVideoScale((double) ww, (double) hh);
    }

    private void onVideoPrepared(IMediaPlayer mp) {
        this.runLoadComplete();
        if (this.paused) {
            this.pausePlayback();
        }
        if (RomUtils.isHuawei()) {
            //延迟50毫秒显示
            textureView.postDelayed(this::revealTexture, 50L);
        } else {
            textureView.setAlpha(1f);
        }
        if (maskVisible) {
            textureView.postDelayed(this::showMasks, 150L);
        }
    }

    public final void onMaskUpdate() {

    }

    private void showMasks() {
        maskBottom.setVisibility(View.VISIBLE);
        maskTop.setVisibility(View.VISIBLE);
    }

    private void revealTexture() {
        textureView.setAlpha(1f);
    }

    public final void applyVideoScale(double videoWidth, double videoHeight) {
        int Width = textureView.getWidth();
        int Height = textureView.getHeight();
        int px = Width / 2;
        int py = Height / 2;
        double ratioWidth = Width * 1.f / videoWidth;
        double ratioHeight = Height * 1.f / videoHeight;
        double newScale = Math.max(ratioWidth, ratioHeight);
        Matrix matrix = new Matrix();
        matrix.setScale((float) (newScale / ratioWidth), (float) (newScale / ratioHeight), px, py);
        this.textureView.setTransform(matrix);
    }

    public void onPlayClicked() {
        this.stopped = false;
        this.playButton.setVisibility(View.GONE);
        this.resumePlayback();
        if (this.stateListener != null) {
            this.stateListener.onPrepared();
        }

    }

    public void loadRecord(WallPaperSourceBean.RecordsBean mRecord, int position, boolean looping) {
        record = mRecord;
        this.position = position;
        String fixUrl = mRecord.getSourceUrl();
        if (TextUtils.isEmpty(fixUrl)) return;
        onMaskUpdate();
        if (mRecord.getSourceUrl().startsWith(StringCipher.decrypt(""))
                || mRecord.getSourceUrl().startsWith(StringCipher.decrypt("")))
            fixUrl = StringCipherUtil.decryptOrEmpty(fixUrl);
        mediaPlayer.reset();
        this.looping = looping;
        try {
            if (looping)
                mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(fixUrl));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            runLoadComplete();
        }
    }

    /**
     * 判断媒体播放器是否正在播放当前记录。
     *
     * @param target 记录对象。
     * @return 如果媒体播放器正在播放当前记录，则返回true，否则返回false。
     */
    public boolean isPlayingRecord(WallPaperSourceBean.RecordsBean target) {
        return Objects.equals(target, this.record) && this.mediaPlayer != null && this.mediaPlayer.isPlaying();
    }

    public void releasePlayer() {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    public void exitApp() {
        ActivityUtils.finishAllActivities();
        Analytics.onEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
    }

    public final void runLoadComplete() {
        if (this.loadCompleteListener != null) {
            this.loadCompleteListener.run();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void pausePlayback() {
        if (this.stopped) {
            return;
        }
        this.paused = true;
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
    }

    public void resumePlayback() {
        if (this.stopped) {
            return;
        }
        this.paused = false;

        if (this.mediaPlayer != null && !this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.start();
            textureView.setAlpha(1f);
            onMaskUpdate();
        }

    }


    public long getDuration() {
        return this.mediaPlayer != null ? this.mediaPlayer.getDuration() : 0;
    }

    public void reset() {
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }

        this.mediaPlayer.reset();
    }

    public void setIsMute(boolean mute) {
        if (mute) {
            this.mediaPlayer.setVolume(0.0F, 0.0F);
        } else {
            this.mediaPlayer.setVolume(1.0F, 1.0F);
        }

    }

    public void setLoadCompleteListener(Runnable loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    public void setMaskVisible(boolean maskVisible) {
        this.maskVisible = maskVisible;
    }

    public void setOnVideoStateListener(VideoStateListener listener) {
        this.stateListener = listener;
    }

    public void setPauseBtnVisible(boolean visible) {
        this.playButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
