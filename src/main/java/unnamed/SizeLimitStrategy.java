/*
 * Cache policy that accepts a state while the total size stays at or under a positive limit fixed
 * at construction.
 */
package unnamed;

import java.io.File;

public class SizeLimitStrategy extends CacheStrategy {
    public final long maxSize;

    public SizeLimitStrategy(long size) {
        // Zero and negative limits are rejected.
        if (size <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        maxSize = size;
    }

    @Override
    public boolean isWithinLimit(File file, long totalSize, int filesCount) {
        // Only totalSize decides the result, and a total equal to maxSize still passes.
        return totalSize <= maxSize;
    }
}
