package com.renrilin.stepward.module.wallpaper;

import android.animation.ValueAnimator;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.renrilin.stepward.R;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import unnamed.WallpaperBitmapManager;
import unnamed.DensityUtils;
import unnamed.AnalyticsEvents2;
import unnamed.LoginHelper;
import unnamed.StringCipher;
import unnamed.PushHelper;

/**
 * 动态壁纸服务
 */
public class LiveWallpaperService extends WallpaperService {

    public static final String logTag = StringCipher.decrypt("");

    //触摸区域的扩展范围
    public static final int touchSlop = DensityUtils.dp2px(8.0f);

    public Bitmap wallpaperBitmap;

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String threadInfo = StringCipher.decrypt("") + Thread.currentThread().getName();
        wallpaperBitmap = WallpaperBitmapManager.getInstance().getDefaultBitmap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final Bitmap decodeScaledBitmap (@DrawableRes int id, int dpWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只读取宽高信息
        BitmapFactory.decodeResource(getResources(), id, options);
        options.inJustDecodeBounds = false; // 缩放
        options.inDensity =  options.outWidth; // 原始宽度
        options.inTargetDensity = DensityUtils.dp2px(dpWidth); // 目标宽度
        return BitmapFactory.decodeResource(getResources(), id, options);
    }

    public class LiveEngine extends Engine {

        public final Context context;
        public Rect floatRect = new Rect();
        public Rect topRect = new Rect();
        public Rect handleRect = new Rect();
        public SurfaceViewTemplate templateView;
        public boolean surfaceDestroyed = false;

        public boolean touchActive = false;
        public boolean created = false;

        public float touchDownY = 0;
        public boolean touchingFloat = false;
        public boolean dragging = false;
        public Bitmap topBitmap;

        public LiveEngine(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            created = true;
            StringCipher.decrypt("");
            StringCipher.decrypt("");

            createTemplate();
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            floatRect.left = width - DensityUtils.dp2px(52);
            floatRect.top = height - DensityUtils.dp2px(330);
            floatRect.right = floatRect.left + DensityUtils.dp2px(52);
            floatRect.bottom = floatRect.top + DensityUtils.dp2px(52);

            layoutTopBar(width, height);

            if (!isPreview()) {
                WallpaperBitmapManager.getInstance().attachService(LiveWallpaperService.this);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            created = false;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceDestroyed = false;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            surfaceDestroyed = true;
            StringCipher.decrypt("");
            StringCipher.decrypt("");
        }


        public final void layoutTopBar(int width, int height) {
            if (topBitmap == null) {
                View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_layout_top, null);
                topBitmap = ConvertUtils.view2Bitmap(view);
            }

            int topWidth = topBitmap.getWidth();
            int topHeight = topBitmap.getHeight();
            topRect.left = 0;
            topRect.right = topBitmap.getWidth();
            topRect.top = height - topHeight - DensityUtils.dp2px(100);
            topRect.bottom = topRect.top + topHeight;
            handleRect.right = topRect.right;
            handleRect.left = topRect.right - DensityUtils.dp2px(30);
            handleRect.top = topRect.top;
            handleRect.bottom = topRect.top + DensityUtils.dp2px(30);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (isPreview()) {
                return;
            }
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchDownY = event.getY();
                    touchingFloat = isTouchInside(event, this.floatRect);
                    // 推送提醒逻辑
                    if (PushHelper.INSTANCE.shouldPrompt()) {
                        redrawTemplate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchingFloat) {
                        float y = event.getY();
                        float moveDistance = y - touchDownY;
                        int floatHeight = floatRect.height();
                        int rawY = (int) event.getY();
                        dragging = true;
                        if (Math.abs(moveDistance) < DensityUtils.dp2px(5)) {
                            dragging = false;
                            return;
                        }
                        if (rawY < ScreenUtils.getScreenHeight() / 3) {
                            rawY =  ScreenUtils.getScreenHeight() / 3;
                        }
                        if (rawY > ScreenUtils.getScreenHeight() - DensityUtils.dp2px(100)) {
                            rawY = ScreenUtils.getScreenHeight() -  DensityUtils.dp2px(100);
                        }
                        floatRect.top = rawY;
                        floatRect.bottom = floatRect.top + floatHeight;
                        redrawTemplate();

                        int rawX = (int) event.getX();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isTouchInside(event, this.floatRect) && !dragging) {
                        try {

                            Intent intent = new Intent(StringCipher.decrypt(""));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addCategory(StringCipher.decrypt(""));
                            intent.putExtra(StringCipher.decrypt(""), true);
                            intent.putExtra(StringCipher.decrypt(""), (float) floatRect.centerY() - DensityUtils.dp2px(52));
                            intent.setComponent(new ComponentName(getApplicationContext().getPackageName(), StringCipher.decrypt("")));
                            PushHelper helper = PushHelper.INSTANCE;
                            if (helper.isRestrictedRom()) {
                                if (RomUtils.isOppo() || RomUtils.isXiaomi()) {
                                    getApplication().startActivity(intent);
                                } else {
                                    LoginHelper.INSTANCE.handleIntent(intent);
                                }
                                helper.saveCheckTimes();
                                AnalyticsEvents2.trackReport(StringCipher.decrypt(""), StringCipher.decrypt(""));
                            }
                        } catch (Exception e) {
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setAction(StringCipher.decrypt(""));
                            intent.setData(Uri.parse(StringCipher.decrypt("")));
                            startActivity(intent);
                        }
                    } else if (isTouchInside(event, handleRect)) {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        PushHelper helper = PushHelper.INSTANCE;
                        if (helper.isPushSupportedOnRom()) {
                            AnalyticsEvents2.trackReport(StringCipher.decrypt(""), StringCipher.decrypt(""));
                            // 取消提醒
                            helper.markPromptShown();
                        }
                        redrawTemplate();
                    } else if (isTouchInside(event, topRect)) {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");

                        Intent intent = new Intent(StringCipher.decrypt(""));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addCategory(StringCipher.decrypt(""));
                        intent.putExtra(StringCipher.decrypt(""), true);
                        intent.setComponent(new ComponentName(getApplicationContext().getPackageName(), StringCipher.decrypt("")));

                        PushHelper helper = PushHelper.INSTANCE;
                        if (helper.isPushSupportedOnRom()) {
                            if (RomUtils.isOppo() || RomUtils.isXiaomi()) {
                                getApplication().startActivity(intent);
                            } else {
                                LoginHelper.INSTANCE.handleIntent(intent);
                            }
                            helper.markPromptShown();
                            AnalyticsEvents2.trackReport(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        }
                    }
                    dragging = false;
                    touchingFloat = false;
                    break;
                default:
                    break;
            }
        }

        public final boolean isTouchInside(MotionEvent event, Rect rect) {
            return event.getY() >= rect.top - touchSlop && event.getY() <= rect.bottom + touchSlop
                && event.getX() >= rect.left - touchSlop && event.getX() <= rect.right + touchSlop;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            this.visible = visible;
            redrawTemplate();
        }

        public boolean visible;

        /**
         * 绘制界面
         */
        public void drawWallpaper(Canvas canvas) {

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.reset();

            wallpaperBitmap = WallpaperBitmapManager.getInstance().getCurrentBitmap();
            if (wallpaperBitmap == null) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                BitmapDrawable drawable = (BitmapDrawable) wallpaperManager.getDrawable();
                wallpaperBitmap = drawable.getBitmap();
            }
            canvas.drawBitmap(wallpaperBitmap, 0, 0, null);

            PushHelper helper = PushHelper.INSTANCE;
            if (helper.isPushSupportedOnRom()) {
                if (topBitmap == null) {
                    layoutTopBar(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                }
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                if (helper.isFirstDisplayToday()) {
                    AnalyticsEvents2.trackReport(StringCipher.decrypt(""), StringCipher.decrypt(""));
                }
                canvas.drawBitmap(topBitmap, topRect.left, topRect.top,null);
                helper.recordNowMillis();
            }

            if (helper.isRestrictedRom()) {
                StringCipher.decrypt("");
                Bitmap bitmap = decodeScaledBitmap(R.drawable.icon_wecheat_push, 52);
                canvas.drawBitmap(bitmap, floatRect.left, floatRect.top, paint);
                if (helper.isNotifiedToday()) {
                    AnalyticsEvents2.trackReport(StringCipher.decrypt(""), StringCipher.decrypt(""));
                }
                helper.saveDisplayTimes();
            }
        }

        // 创建绘制管理
        public final void createTemplate() {
            if (templateView != null) {
                templateView.detachView();
                templateView = null;
            }
            templateView = new SurfaceViewTemplate(context);
        }

        public final void redrawTemplate() {
            if (templateView != null && visible && !surfaceDestroyed) {
                templateView.refresh();
            }
        }


        public class SurfaceViewTemplate extends SurfaceView implements SurfaceHolder.Callback {
            public LottieDrawable footerAnimation;
            public LottieDrawable headerAnimation;
            public boolean destroyed = false;
            public SurfaceViewTemplate(Context context) {
                this(context, null);
            }
            public SurfaceViewTemplate(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
            }
            public SurfaceViewTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }

            @Override
            public SurfaceHolder getHolder () {
                return LiveEngine.this.getSurfaceHolder();
            }

            public void refresh() {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                try {
                    SurfaceHolder holder = getHolder();
                    if (holder == null) {
                        return;
                    }
                    holder.addCallback(this);
                    Canvas canvas = holder.lockCanvas();
                    if (canvas == null) {
                        return;
                    }
                    try {
                        if (isPreview()) {
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                            drawBackground(canvas);
                            playFooterAnimation(canvas);
                            playHeaderAnimation(canvas);
                        }
                        if (!isPreview()) {
                            drawWallpaper(canvas);
                        }
                    } finally {
                        holder.unlockCanvasAndPost(canvas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            public final void playHeaderAnimation(Canvas canvas) {
                canvas.save();
                canvas.translate(0.0f, (float) DensityUtils.dp2px(40));
                if (headerAnimation != null) {
                    headerAnimation.cancelAnimation();
                    headerAnimation.clearComposition();
                    headerAnimation = null;
                }
                headerAnimation = new LottieDrawable();
                headerAnimation.enableMergePathsForKitKatAndAbove(true);
                headerAnimation.setCallback(this);
                headerAnimation.setScale(0.5f);
                String assetName = StringCipher.decrypt("");
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(getContext(), assetName);
                headerAnimation.setComposition(result.getValue());
                headerAnimation.setRepeatCount(-1);
                headerAnimation.addAnimatorUpdateListener(this::onAnimationTick);
                headerAnimation.draw(canvas);
                canvas.restore();
                headerAnimation.start();
            }
            /**
             * Animate the footer canvas.
             *
             * @param canvas the canvas
             */
            public final void playFooterAnimation(Canvas canvas) {
                canvas.save();
                canvas.translate(0.0f, (float) DensityUtils.dp2px(40));
                if (footerAnimation != null) {
                    footerAnimation.cancelAnimation();
                    footerAnimation.clearComposition();
                    footerAnimation = null;
                }
                footerAnimation = new LottieDrawable();
                footerAnimation.enableMergePathsForKitKatAndAbove(true);
                footerAnimation.setCallback(this);
                footerAnimation.setScale(0.5f);
                footerAnimation.setBounds(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(getContext(), StringCipher.decrypt(""));
                footerAnimation.setComposition(result.getValue());
                footerAnimation.setRepeatCount(-1);
                canvas.translate(ScreenUtils.getScreenWidth() / 2,  ScreenUtils.getScreenHeight() - footerAnimation.getIntrinsicHeight() * 2);
                footerAnimation.draw(canvas);
                canvas.restore();
                footerAnimation.start();
            }

            /**
             * Detach the canvas view.
             */
            public void detachView() {
                super.onDetachedFromWindow();
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                destroyed = false;
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }


            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                destroyed = true;
                if (footerAnimation != null) {
                    footerAnimation.cancelAnimation();
                    footerAnimation.clearComposition();
                    footerAnimation = null;
                }
                if (headerAnimation != null) {
                    headerAnimation.cancelAnimation();
                    headerAnimation.clearComposition();
                    headerAnimation = null;
                }
            }

            public final void drawBackground(Canvas canvas) {
                wallpaperBitmap = WallpaperBitmapManager.getInstance().getDefaultBitmap();
                canvas.drawBitmap(wallpaperBitmap, 0, 0, null);
            }

            public final void drawFrame() {
                try {
                    SurfaceHolder holder = getHolder();
                    Canvas canvas = holder.lockCanvas();

                    wallpaperBitmap = WallpaperBitmapManager.getInstance().getDefaultBitmap();
                    canvas.drawBitmap(wallpaperBitmap, 0, 0, null);

                    if (headerAnimation != null) {
                        canvas.save();
                        canvas.translate(0.0f, (float) 40.0);
                        headerAnimation.draw(canvas);
                        canvas.restore();
                    }

                    if (footerAnimation != null) {
                        canvas.save();
                        canvas.translate(ScreenUtils.getScreenWidth() / 2,  ScreenUtils.getScreenHeight() - footerAnimation.getIntrinsicHeight() * 2);
                        footerAnimation.draw(canvas);
                        canvas.restore();
                    }
                    holder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            private void onAnimationTick(ValueAnimator animator) {
                if (LiveEngine.this.isPreview()) {
                    if (LiveEngine.this.isVisible() && !surfaceDestroyed) {
                        drawFrame();
                    }
                }
            }
        }
    }
}
