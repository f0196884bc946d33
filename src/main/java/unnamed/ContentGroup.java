package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements PathDrawer, PathContent, Animation.AnimationListener, KeyPathElement {
    public Paint layerPaint = new AntiAliasPaint();
    public RectF layerBounds = new RectF();
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF contentBounds = new RectF();
    public final String name;
    public final List<TreeNode> children;
    public final LottieDrawable drawable;
    @Nullable
    public TransformKeyframes transform;
    public final boolean hidden;
    @Nullable
    public List<PathContent> drawableContents;

    public ContentGroup(LottieDrawable drawable, BaseLayer parentLayer, ShapeGroupData shapeGroup) {
        this(drawable, parentLayer, shapeGroup.getName(), shapeGroup.isHidden(),
                createContents(drawable, parentLayer, shapeGroup.getItems()), findTrimPath(shapeGroup.getItems()));
    }

    public ContentGroup(LottieDrawable drawable, BaseLayer layer, String name, boolean hidden,
                 List<TreeNode> contentsData, @Nullable TrimPathData trimPathData) {
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        this.children = contentsData;

        if (trimPathData != null) {
            transform = trimPathData.createAnimation();
            transform.addAnimationsToLayer(layer);
            transform.addListener(this);
        }

        List<ListVisitor> visitorList = new ArrayList<>();
        for (int i = contentsData.size() - 1; i >= 0; i--) {
            TreeNode content = contentsData.get(i);
            if (content instanceof ListVisitor) {
                visitorList.add((ListVisitor) content);
            }
        }
        for (int i = visitorList.size() - 1; i >= 0; i--) {
            visitorList.get(i).visit(contentsData.listIterator(contentsData.size()));
        }
    }

    @Nullable
    public static TrimPathData findTrimPath(List<ContentData> contentsData) {
        for (int i = 0; i < contentsData.size(); i++) {
            ContentData content = contentsData.get(i);
            if (content instanceof TrimPathData) {
                return (TrimPathData) content;
            }
        }
        return null;
    }

    public static List<TreeNode> createContents(LottieDrawable drawable, BaseLayer parentLayer,
                                                 List<ContentData> contentsData) {
        List<TreeNode> contents = new ArrayList<>(contentsData.size());
        for (int i = 0; i < contentsData.size(); i++) {
            TreeNode node = contentsData.get(i).toContent(drawable, parentLayer);
            if (node != null) {
                contents.add(node);
            }
        }
        return contents;
    }

    public List<PathContent> getDrawableContents() {
        if (drawableContents == null) {
            drawableContents = new ArrayList<>();
            for (int i = 0; i < children.size(); i++) {
                TreeNode node = children.get(i);
                if (node instanceof PathContent) {
                    drawableContents.add((PathContent) node);
                }
            }
        }
        return drawableContents;
    }

    @Override
    public <T> void applyValueCallback(T property, @Nullable ValueCallback<T> callback) {
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }

        path.reset();
        if (hidden) {
            return path;
        }

        for (int i = children.size() - 1; i >= 0; i--) {
            TreeNode content = children.get(i);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        if (!keyPath.matches(getName(), depth)) {
            return;
        }

        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());
            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (keyPath.propagateToChildren(getName(), depth)) {
            int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
            for (int i = 0; i < children.size(); i++) {
                TreeNode content = children.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public void resolveDependencies(List<TreeNode> requestingContent, List<TreeNode> newDependencies) {
        List<TreeNode> clone = new ArrayList<>(requestingContent.size() + children.size());
        clone.addAll(requestingContent);
        // each child sees the requesting content plus the children after it
        for (int i = children.size() - 1; i >= 0; i--) {
            TreeNode content = children.get(i);
            content.resolveDependencies(clone, children.subList(0, i));
            clone.add(content);
        }
    }

    public Matrix getTransformMatrix() {
        if (transform != null) {
            return transform.getMatrix();
        }

        matrix.reset();
        return matrix;
    }

    public final boolean hasMultipleContents() {
        int contentsCount = 0;
        for (int i = 0; i < children.size(); i++) {
            TreeNode child = children.get(i);
            if (child instanceof PathDrawer) {
                contentsCount++;
                if (contentsCount >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void applyBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }

        contentBounds.set(0, 0, 0, 0);
        for (int i = children.size() - 1; i >= 0; i--) {
            TreeNode content = children.get(i);
            if (content instanceof PathDrawer) {
                ((PathDrawer) content).applyBounds(contentBounds, matrix, applyParents);
                outBounds.union(contentBounds);
            }
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        matrix.set(parentMatrix);
        int alpha = parentAlpha;
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
            alpha = (int) ((opacity / 100f) * parentAlpha / 255f * 255);
        }
        boolean isRenderingWithKeepBehind = drawable.isApplyingOpacityToLayersEnabled() && hasMultipleContents() && alpha != 255;

        if (isRenderingWithKeepBehind) {
            layerBounds.set(0, 0, 0, 0);
            applyBounds(layerBounds, matrix, true);
            layerPaint.setAlpha(alpha);
            BezierUtils.saveLayer(canvas, layerBounds, layerPaint);
        }

        if (isRenderingWithKeepBehind) {
            alpha = 255;
        }

        for (int i = children.size() - 1; i >= 0; i--) {
            Object child = children.get(i);
            if (child instanceof PathDrawer) {
                ((PathDrawer) child).drawContent(canvas, matrix, alpha);
            }
        }

        if (isRenderingWithKeepBehind) {
            canvas.restore();
        }
    }
}
