package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PulseStrokeDrawable extends BaseIndicator {


    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        super.draw(canvas, paint);


    }

    @Override
    public List<AbstractAnimator> createAnimators() {
        List<AbstractAnimator> animators = new ArrayList<>();
        ValueAnimatorCompat animatorCompat = ValueAnimatorCompat.ofFloat(0,1);
        animatorCompat.setInterpolator(new LinearInterpolator());
        animatorCompat.setDuration(1000);
        animatorCompat.setRepeatCount(-1);
        animatorCompat.addUpdateListener(new ValueAnimatorCompat.AnimatorListener() {
            @Override
            public void onAnimationUpdate(ValueAnimatorCompat animation) {
                scale = (Float) animation.getAnimatedValue();
                requestRedraw();
            }

        });
        animatorCompat.start();
        animators.add(animatorCompat);


        ValueAnimatorCompat alphaAnimator = ValueAnimatorCompat.ofInt(0,255);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1000);
        alphaAnimator.setRepeatCount(-1);
        alphaAnimator.addUpdateListener(new ValueAnimatorCompat.AnimatorListener() {
            @Override
            public void onAnimationUpdate(ValueAnimatorCompat animation) {
                alpha = (Integer) animation.getAnimatedValue();
                requestRedraw();
            }
        });
        alphaAnimator.start();
        animators.add(alphaAnimator);

        return animators;
    }
}
