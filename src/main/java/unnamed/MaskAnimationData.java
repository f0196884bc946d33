package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimationData {
    public final List<Mask> masks;
    public final List<AnimationKeyframe<PathShape, Path>> maskPaths;
    public final List<AnimationKeyframe<Integer, Integer>> opacities;

    public MaskAnimationData(List<Mask> masks) {
        this.masks = masks;
        maskPaths = new ArrayList<>(masks.size());
        opacities = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            maskPaths.add(masks.get(i).getMaskPath().createAnimation());
            opacities.add(masks.get(i).getOpacity().createAnimation());
        }
    }

    public List<AnimationKeyframe<Integer, Integer>> getOpacityAnimations() {
        return opacities;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<AnimationKeyframe<PathShape, Path>> getMaskPathAnimations() {
        return maskPaths;
    }
}
