package unnamed;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Combines two animations representing X and Y coordinates into one point.
 */
public class CombinedPointAnimation extends Animation<PointF, PointF> {
    public final PointF point = new PointF();
    public final Animation<Float, Float> xAnimation;
    public final Animation<Float, Float> yAnimation;

    public CombinedPointAnimation(Animation<Float, Float> xAnimation, Animation<Float, Float> yAnimation) {
        // The keyframe list is empty because the value comes from the two child animations.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Fills the point from the current progress so getValue is valid before the first update.
        setProgress(getProgress());
    }

    /**
     * Sets the progress for both the X and Y animations and notifies the listeners.
     *
     * @param progress The progress for the animation.
     */
    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        // Both children are advanced before their values are read, so the point never mixes old
        // and new progress.
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * Gets the current point of the animation.
     *
     * @return A point representing the current state of the animation.
     */
    @Override
    public PointF getValue() {
        return getKeyframeValue(null, 0f);
    }

    /**
     * Gets the current point of the animation; the arguments are ignored.
     *
     * @param keyframe Ignored.
     * @param keyframeProgress Ignored.
     * @return A point representing the current state of the animation.
     */
    @Override
    public PointF getKeyframeValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // The same PointF instance is returned every time and overwritten on each setProgress, so
        // copy it to keep a value.
        return point;
    }
}
