package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class ShapeTrimPathContent implements TreeNode, Animation.AnimationListener {
    @Override
    public void resolveDependencies(List<TreeNode> listBefore, List<TreeNode> listAfter) {
        // 裁剪路径无需处理
    }
    public final String name;
    public final ShapeTrimPath.Type type;
    public final Animation<?, Float> startAnimation;
    public final Animation<?, Float> endAnimation;
    public final Animation<?, Float> offsetAnimation;

    public final List<Animation.AnimationListener> listeners = new ArrayList<>();

    public final boolean hidden;

    public ShapeTrimPathContent(ec layer, ShapeTrimPath trimPath) {
        this.name = trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType();
        this.startAnimation = trimPath.getStart().createAnimation();
        this.endAnimation = trimPath.getEnd().createAnimation();
        this.offsetAnimation = trimPath.getOffset().createAnimation();
        layer.o0000oo(this.startAnimation);
        layer.o0000oo(this.endAnimation);
        layer.o0000oo(this.offsetAnimation);
        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
    }

    public ShapeTrimPath.Type getType() {
        return type;
    }

    @Override
    public void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void addUpdateListener(Animation.AnimationListener listener) {
        listeners.add(listener);
    }

    public Animation<?, Float> getStartAnimation() {
        return startAnimation;
    }

    public Animation<?, Float> getEndAnimation() {
        return endAnimation;
    }

    public Animation<?, Float> getOffsetAnimation() {
        return offsetAnimation;
    }
    public boolean isHidden() {
        return hidden;
    }

}
