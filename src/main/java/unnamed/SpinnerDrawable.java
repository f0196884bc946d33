package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int angle = 0;
    public int lastHeight = 0;
    public int lastWidth = 0;
    public Path path = new Path();

    public SpinnerDrawable() {
        ValueAnimator ofInt = ValueAnimator.ofInt(30, 3600);
        this.animator = ofInt;
        ofInt.setDuration(10000L);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        int round = Math.max(1, width / 20);
        if (!(this.lastWidth == width && this.lastHeight == height)) {
            this.path.reset();
            this.path.addCircle((float) (width - round), (float) (height / 2), (float) round, Path.Direction.CW);
            this.path.addRect((float) (width - (round * 5)), (float) ((height / 2) - round), (float) (width - round), (float) ((height / 2) + round), Path.Direction.CW);
            this.path.addCircle((float) (width - (round * 5)), (float) (height / 2), (float) round, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.save();
        canvas.rotate((float) this.angle, (float) (width / 2), (float) (height / 2));
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, (float) (width / 2), (float) (height / 2));
            canvas.drawPath(this.path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.angle = (((Integer) animation.getAnimatedValue()).intValue() / 30) * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public void stop() {
        if (this.animator.isRunning()) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
