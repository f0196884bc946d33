package unnamed;

import java.util.ArrayList;

public abstract class AbstractAnimator implements Cloneable {

    public ArrayList<AnimatorListener> listeners = null;

    public abstract boolean isRunning();

    public void cancel() {

    }

    public void reset() {

    }

    public void update() {

    }

    @Override
    public AbstractAnimator clone() {
        try {
            AbstractAnimator anim = (AbstractAnimator) super.clone();
            if (listeners != null) {
                ArrayList<AnimatorListener> oldListeners = listeners;
                anim.listeners = new ArrayList<>();
                int numListeners = oldListeners.size();
                for (int i = 0; i < numListeners; ++i) {
                    anim.listeners.add(oldListeners.get(i));
                }
            }
            return anim;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * Receives notifications from an animation.
     */
    public interface AnimatorListener {

        void onAnimationStart(AbstractAnimator animation);

        void onAnimationEnd(AbstractAnimator animation);

        void onAnimationCancel(AbstractAnimator animation);

        void onAnimationRepeat(AbstractAnimator animation);

    }
}
