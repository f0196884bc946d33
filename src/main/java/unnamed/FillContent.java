/*
 * Fills the combined outline of the path contents listed after it, using a color and an opacity
 * read from animations that are added to the layer. setContents collects those paths. applyBounds
 * and drawContent each rebuild the shared path from them under the parent matrix before measuring
 * or painting it. Each value change calls onAnimationUpdate, which invalidates the drawable so the
 * next frame redraws. setValueCallback lets a caller replace the color or opacity source, or add a
 * color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements PathDrawer, Animation.AnimationListener, DrawingContent {

    public final String name;
    public final LottieDrawable lottieDrawable;
    /**
     * Scratch path shared by applyBounds and drawContent. Each of them resets and refills it, and
     * its fill type is set once in the constructor.
     */
    public final Path path = new Path();
    public final Paint paint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG);
    public final BaseLayer layer;
    /**
     * Filled only by setContents. applyBounds and drawContent read it in order.
     */
    public final List<PathContent> paths = new ArrayList<>();
    public final boolean hidden;

    public final Animation<Integer, Integer> colorAnimation;
    public final Animation<Integer, Integer> opacityAnimation;
    @Nullable public Animation<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();

        this.lottieDrawable = lottieDrawable;

        // When the fill has no color or no opacity, neither animation is created or registered,
        // and the fill type is left at its default.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fill.getFillType());

        colorAnimation = fill.getColor().createAnimation();
        // Each animation gets this object as its listener and is added to the layer. Opacity and
        // the color filter follow the same two steps.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = fill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public <T> void setValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Properties are matched by identity against the LottieProperty constants, and any other
        // property is ignored.
        if (property == LottieProperty.COLOR) {
            colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // A null callback drops the color filter animation, so drawContent stops setting a
            // filter from it.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((ValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        Interpolators.resolveKeyPathsFor(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        // Only the contents listed after this fill are scanned, and only PathContent nodes are
        // kept, in their order.
        for (int i = 0; i < contentsAfter.size(); i++) {
            TreeNode content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    @Override
    public void applyBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The path is shared, so it must be reset first or shapes from earlier calls would be
        // added again.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        // Bounds come from the transformed union and are then widened by one pixel per side, so
        // left, top, right, bottom of (10, 20, 50, 60) become (9, 19, 51, 61).
        path.computeBounds(outBounds, false);
        // Expand the bounds by one pixel on each side.
        outBounds.set(outBounds.left-1, outBounds.top-1, outBounds.right+1, outBounds.bottom+1);
    }

    @Override public void onAnimationUpdate() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden fills return before the trace section opens, so begin and end stay paired.
        if (hidden) {
            return;
        }
        L.beginSection("FillContent#draw");
        paint.setColor(((IntegerKeyframeAnimation) colorAnimation).getCurrentValue());
        // Opacity is a percentage that scales the parent alpha. For example, parentAlpha 255 with
        // opacity 50 gives 0.5 * 255 = 127.5, which is truncated to 127.
        int alpha =
                (int) (
                        (parentAlpha / 255f
                                * opacityAnimation.getValue().intValue()
                                / 100f)
                                * 255);
        // Clamping keeps the paint alpha in 0..255 if opacity falls outside 0..100.
        paint.setAlpha(Interpolators.clamp(alpha, 0, 255));
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
        L.endSection("FillContent#draw");
    }
}
