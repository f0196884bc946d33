package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class RotatingArcsIndicator extends BaseIndicatorController {

    public float scale = 1;
    public float rotation = 0;

    @Override
    public void draw(Canvas canvas, Paint mPaint) {
        float radiusX;
        float radiusY;

        mPaint.setStrokeWidth(3);
        mPaint.setStyle(Paint.Style.STROKE);

        float halfWidth = getWidth() / 2;
        float halfHeight = getHeight() / 2;

        // draw rotating arcs
        canvas.save();
        canvas.translate(halfWidth, halfHeight);
        canvas.scale(scale, scale);
        canvas.rotate(rotation);
        radiusX = halfWidth - 12;
        radiusY = halfHeight - 12;
        float[] angles = new float[]{135, -45};
        for (float angle : angles) {
            RectF rectF = new RectF(-radiusX, -radiusY, radiusX, radiusY);
            canvas.drawArc(rectF, angle, 90, false, mPaint);
        }
        canvas.restore();

        // draw inner arcs rotating the other way
        canvas.translate(halfWidth, halfHeight);
        canvas.scale(scale, scale);
        canvas.rotate(-rotation);
        radiusX = halfWidth / 1.8f - 12;
        radiusY = halfHeight / 1.8f - 12;
        angles = new float[]{225, 45};

        for (float angle : angles) {
            RectF rectF = new RectF(-radiusX, -radiusY, radiusX, radiusY);
            canvas.drawArc(rectF, angle, 90, false, mPaint);
        }
    }

    @Override
    public List<AbstractAnimator> createAnimation() {
        List<AbstractAnimator> animators = new ArrayList<>();
        ValueAnimatorCompat scaleAnim = ValueAnimatorCompat.ofFloat(1f, 0.6f, 1f);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(-1);
        scaleAnim.addUpdateListener(new ValueAnimatorCompat.AnimatorListener() {
            @Override
            public void onAnimationUpdate(ValueAnimatorCompat animator) {
                scale = (float) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnim.start();

        ValueAnimatorCompat rotateAnim = ValueAnimatorCompat.ofFloat(0f, 180f, 360f);
        rotateAnim.setDuration(1000);
        rotateAnim.setRepeatCount(-1);
        rotateAnim.addUpdateListener(new ValueAnimatorCompat.AnimatorListener() {
            @Override
            public void onAnimationUpdate(ValueAnimatorCompat animator) {
                rotation = (float) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        rotateAnim.start();

        animators.add(scaleAnim);
        animators.add(rotateAnim);

        return animators;
    }

}
