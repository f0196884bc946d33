/*
 * Builds an Android Path for an animated ellipse from a size animation and a position animation,
 * and keeps it cached between changes. The constructor registers both animations with the layer
 * and listens to them. Any update from them, or from a simultaneous trim path added in
 * setContents, calls invalidate, which clears the cache flag and asks the drawable to redraw.
 * getPath rebuilds the outline only when that flag is false.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements PathContent, Animation.AnimationListener, DrawingContent {
    /**
     * True means path already holds the current shape and getPath returns it untouched; invalidate
     * sets it to false so the next getPath rebuilds.
     */
    public boolean pathDirty;
    public final String name;
    public final Path path = new Path();
    public final ShapeData2 shapeData;
    /**
     * Holds only the simultaneous trim paths passed to setContents, and applies them to the
     * finished outline in getPath.
     */
    public TrimPathMerger trimPathMerger = new TrimPathMerger();
    public final LottieDrawable animationHandler;
    public final Animation<?, PointF> sizeAnimation;
    public final Animation<?, PointF> positionAnimation;

    public EllipseContent(LottieDrawable drawable, BaseLayer baseLayer, ShapeData2 shapeData) {
        this.name = shapeData.getName();
        this.animationHandler = drawable;
        this.positionAnimation = shapeData.getPosition().createAnimation();
        this.sizeAnimation = shapeData.getSize().createAnimation();
        this.shapeData = shapeData;
        baseLayer.addAnimation(this.positionAnimation);
        baseLayer.addAnimation(this.sizeAnimation);
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> valueCallback) {
        // Only POSITION and SIZE are routed; any other property is ignored. The cast is unchecked,
        // so a callback with the wrong value type fails only when the animation later uses it.
        if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((ValueCallback<PointF>) valueCallback);
        } else if (property == LottieProperty.SIZE) {
            sizeAnimation.setValueCallback((ValueCallback<PointF>) valueCallback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathDirty) {
            return path;
        }
        path.reset();
        // A hidden shape returns the just-reset empty path, still marked as current, so it stays
        // empty until the next invalidate.
        if (shapeData.isHidden()) {
            pathDirty = true;
            return path;
        }
        // Size is the full width and height. For example, size (100, 60) gives halves 50 and 30
        // and control offsets of about 27.61 and 16.57.
        PointF value = sizeAnimation.getValue();
        float halfWidth = value.x / 2.0f;
        float halfHeight = value.y / 2.0f;
        // Bezier control point offsets that approximate a quarter ellipse
        float controlX = halfWidth * 0.55228f;
        float controlY = 0.55228f * halfHeight;
        path.reset();
        // Both branches start at the top point (0, -halfHeight) and draw four quarter arcs. The
        // reversed one goes top, left, bottom, right; the other goes top, right, bottom, left.
        // Only the winding direction differs, which decides where trimming starts and runs.
        if (shapeData.isReversed()) {
            float top = -halfHeight;
            path.moveTo(0.0f, top);
            float left = -halfWidth;
            path.cubicTo(0.0f - controlX, top, left, 0.0f - controlY, left, 0.0f);
            path.cubicTo(left, controlY + 0.0f, 0.0f - controlX, halfHeight, 0.0f, halfHeight);
            path.cubicTo(controlX + 0.0f, halfHeight, halfWidth, controlY + 0.0f, halfWidth, 0.0f);
            path.cubicTo(halfWidth, 0.0f - controlY, controlX + 0.0f, top, 0.0f, top);
        } else {
            float top = -halfHeight;
            path.moveTo(0.0f, top);
            path.cubicTo(controlX + 0.0f, top, halfWidth, 0.0f - controlY, halfWidth, 0.0f);
            path.cubicTo(halfWidth, controlY + 0.0f, controlX + 0.0f, halfHeight, 0.0f, halfHeight);
            float left = -halfWidth;
            path.cubicTo(0.0f - controlX, halfHeight, left, controlY + 0.0f, left, 0.0f);
            path.cubicTo(left, 0.0f - controlY, 0.0f - controlX, top, 0.0f, top);
        }
        // The curves are built around (0, 0), so the position value becomes the ellipse's centre.
        PointF offset = positionAnimation.getValue();
        path.offset(offset.x, offset.y);
        path.close();
        // Trimming runs after offset and close, so trim fractions apply to the final outline.
        trimPathMerger.apply(path);
        pathDirty = true;
        return path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int index, List<KeyPath> accumulator, KeyPath fullPath) {
        Interpolators.resolveKeyPath(keyPath, index, accumulator, fullPath, this);
    }

    @Override
    public void setContents(List<TreeNode> items, List<TreeNode> addLastPath) {
        for (int i = 0; i < items.size(); i++) {
            TreeNode item = items.get(i);
            // Other trim path types are skipped. Listening to the merged ones makes their changes
            // invalidate this path too.
            if (item instanceof ShapeTrimPathContent) {
                ShapeTrimPathContent shapeTrimPathContent = (ShapeTrimPathContent) item;
                if (shapeTrimPathContent.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPathMerger.addTrimPath(shapeTrimPathContent);
                    shapeTrimPathContent.addUpdateListener(this);
                }
            }
        }
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    /**
     * Clearing the flag alone would not redraw; invalidateSelf makes the drawable draw again and
     * call getPath for a fresh outline.
     */
    public final void invalidate() {
        pathDirty = false;
        animationHandler.invalidateSelf();
    }
}
