package unnamed;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
    /***
     * Creates an instance of the release guard.
     *
     * @return The guard instance.
     */
    public static @NonNull ReleaseGuard create() {
        return new Impl();
    }

    public ReleaseGuard() {
    }

    /**
     * Sets whether the resource was released.
     *
     * @param released True if the resource was released.
     */
    public abstract void setReleased(boolean released);

    /**
     * Throws an exception if the resource was released.
     */
    public abstract void throwIfReleased();

    public static class Impl extends ReleaseGuard {
        public volatile boolean released;

        public Impl() {
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
