package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends Animation<PathShape, Path> {

  public PathKeyframeAnimation(List<Keyframe<PathShape>> keyframes) {
    super(keyframes);
  }

  public final PathShape tempPoint = new PathShape();
  public final Path tempPath = new Path();

  @Override
  public Path getValue(Keyframe<PathShape> keyframe, float keyframeProgress) {
    PathShape startValue = keyframe.startValue;
    PathShape endValue = keyframe.endValue;
    tempPoint.interpolate(startValue, endValue, keyframeProgress);
    Interpolators.interpolate(tempPoint, tempPath);
    return tempPath;
  }
}
