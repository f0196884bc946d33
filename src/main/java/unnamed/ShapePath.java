package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath implements ContentData {

    public final String name;
    public final int index;
    public final ShapeData modifier;
    public final boolean hidden;

    public ShapePath(String name, int index, ShapeData modifier, boolean hidden) {
        this.name = name;
        this.index = index;
        this.modifier = modifier;
        this.hidden = hidden;
    }

    public ShapeData getModifier() {
        return modifier;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    @Override
    public TreeNode toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new ShapePathContent(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
