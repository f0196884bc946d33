package unnamed;

import java.util.List;

/**
 * 渐变颜色关键帧的取值。
 */
public class ShapeKeyframeAnimation extends BaseGradientKeyframeAnimation<GradientColor, GradientColor>
{

  public ShapeKeyframeAnimation(List<Keyframe<GradientColor>> keyframes)
  {
    super(keyframes);
  }

  /**
   * Creates the animation for these gradient color keyframes.
   */
  @Override public Animation<GradientColor, GradientColor> createValue()
  {
    return new GradientColorAnimation(keyframes);
  }
}
