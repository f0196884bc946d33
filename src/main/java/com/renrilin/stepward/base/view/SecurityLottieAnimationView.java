package com.renrilin.stepward.base.view;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.HandlerUtils;
import com.airbnb.lottie.LottieComposition;
import unnamed.StringCipher;

public class SecurityLottieAnimationView extends LottieAnimationView {
    public SecurityLottieAnimationView(Context context) {
        super(context);
    }

    public SecurityLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void cancelAnimation() {
        try {
            super.cancelAnimation();
        } catch (Exception e) {
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + e.getMessage();
        }

    }


    @Override
    public void pauseAnimation() {
        try {
            super.pauseAnimation();
        } catch (Exception e) {
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + e.getMessage();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (Build.VERSION.SDK_INT < 26) {
            this.cancelAnimation();
        }
    }

    @MainThread
    @Override
    public void playAnimation() {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                super.playAnimation();
            } catch (Exception e) {
                StringCipher.decrypt("");
                String message = "" + e.getMessage();
            }
        } else {
            String first = StringCipher.decrypt("");
            String second = StringCipher.decrypt("");
        }

    }

    @Override
    public void setComposition(@NonNull LottieComposition composition) {
        try {
            super.setComposition(composition);
        } catch (Exception e) {
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + e.getMessage();
        }

    }

    @Override
    public void addAnimatorListener(Animator.AnimatorListener listener) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                super.addAnimatorListener(listener);
            } else {
                HandlerUtils.postDelayedOnMain(() -> dispatchEndWithDummyAnimator(listener), 3500L);
            }
        } catch (Exception e) {
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + e.getMessage();
        }

    }

    private void dispatchEndWithDummyAnimator(Animator.AnimatorListener listener) {
        listener.onAnimationEnd(new Animator() {
            public long getDuration() {
                return 0L;
            }

            public Animator setDuration(long duration) {
                return null;
            }

            public long getStartDelay() {
                return 0L;
            }

            public void setStartDelay(long startDelay) {
            }

            public void setInterpolator(TimeInterpolator interpolator) {
            }

            public boolean isRunning() {
                return false;
            }
        });
    }
}
