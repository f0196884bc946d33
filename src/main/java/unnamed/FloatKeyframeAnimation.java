package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends ValueAnimation<Float, Float> {
  public FloatKeyframeAnimation() {
    super(0f);
  }
  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public Animation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation2(keyframes);
  }
}
