package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer> {
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  public int getIntValue() {
    return getValueForKeyframe(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
  }

  public int getValueForKeyframe(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Integer value = valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, getLinearKeyframeProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }

    return ValueEvaluator.evaluate(Interpolators.clamp(keyframeProgress, 0f, 1f),
        keyframe.startValue, keyframe.endValue);
  }

  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getValueForKeyframe(keyframe, keyframeProgress);
  }
}
