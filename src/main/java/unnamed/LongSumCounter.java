package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface LongSumCounter {
    void add(long j);

    void increment();

    long sum();
}
