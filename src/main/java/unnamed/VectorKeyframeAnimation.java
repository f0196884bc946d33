package unnamed;

import java.util.List;

public class VectorKeyframeAnimation extends BaseKeyframeAnimation<VectorValue> {

    public final VectorValue reusableValue = new VectorValue();

    public VectorKeyframeAnimation(List<Keyframe<VectorValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public VectorValue computeValue(Keyframe<VectorValue> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        VectorValue startValue = keyframe.startValue;
        VectorValue endValue = keyframe.endValue;

        if (valueCallback != null) {
            VectorValue value = valueCallback.getValueOverride(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    startValue,
                    endValue,

                    keyframeProgress,
                    getInterpolatedKeyframeProgress(),
                    getProgress());
            if (value != null) {
                return value;
            }
        }

        reusableValue.set(
                Interpolators.lerp(startValue.getX(), endValue.getX(), keyframeProgress),
                Interpolators.lerp(startValue.getY(), endValue.getY(), keyframeProgress));
        return reusableValue;
    }
}
