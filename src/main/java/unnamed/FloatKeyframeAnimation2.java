package unnamed;

import java.util.List;

/**
 * 数值类型为float的关键帧动画。
 */
public class FloatKeyframeAnimation2 extends BaseKeyframeAnimation<Float>
{

  public FloatKeyframeAnimation2(List<Keyframe<Float>> keyframes)
  {
    super(keyframes);
  }

  /**
   * 获取当前关键帧在当前进度下的值
   * @return 当前值
   */
  public float getCurrentValue()
  {
    return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }


  /**
   * 计算关键帧在给定进度下的值，有回调时优先使用回调的值。
   *
   * @param keyframe 关键帧
   * @param progress 关键帧的进度
   * @return 插值结果
   */
  public float interpolateValue(Keyframe<Float> keyframe, float progress)
  {
    if (keyframe.startValue == null || keyframe.endValue == null)
    {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null)
    {
      Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
          keyframe.startValue, keyframe.endValue, progress, getLinearCurrentKeyframeProgress(),
          getOverallProgress());
      if (value != null)
      {
        // A non-null callback value replaces the interpolated one.
        return value;
      }
    }

    return Interpolators.lerp(keyframe.startValue, keyframe.endValue, progress);
  }

  /**
   * @param keyframe 关键帧
   * @param keyframeProgress 关键帧的进度
   * @return 当前进度下关键帧的float值
   */
  @Override public Float getValue(Keyframe<Float> keyframe, float keyframeProgress)
  {
    return interpolateValue(keyframe, keyframeProgress);
  }
}
