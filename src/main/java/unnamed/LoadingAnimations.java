package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates five repeating animators that scale 1.0 -> 0.3 -> 1.0 with staggered delays.
 */
public class LoadingAnimations extends BaseAnimations {

    @Override
    public List<AbstractAnimator> createAnimations() {
        List<AbstractAnimator> animators = new ArrayList<>();

        long[] delays = new long[]{500, 250, 0, 250, 500};

        for (int i = 0; i < 5; i++) {
            final int index = i;
            // 1.0 -> 0.3 -> 1.0
            ValueAnimatorCompat animator = ValueAnimatorCompat.ofFloat(1.0f,0.3f,1.0f);
            animator.setDuration(900);
            animator.setRepeatCount(-1);
            animator.setStartDelay(delays[i]);
            animator.addUpdateListener(new ValueAnimatorCompat.AnimatorListener() {
                @Override
                public void onAnimationUpdate(ValueAnimatorCompat animation) {
                    scaleValues[index] = (Float) animation.getAnimatedValue();
                    refresh();
                }
            });
            animator.start();
            animators.add(animator);
        }

        return animators;
    }
}
