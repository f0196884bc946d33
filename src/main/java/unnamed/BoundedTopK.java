/*
 * Keeps the k smallest elements seen under a comparator, using a buffer of size 2k. While k
 * elements are held, new elements are appended only if they beat the current threshold. When the
 * buffer fills, trimToThreshold runs a quickselect built on partition and swap so that the first k
 * slots hold the smallest k, then recomputes the threshold. toSortedList sorts what is left and
 * cuts it to k.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * 按比较器保留最小的前K个元素
 */
@GwtCompatible
public final class BoundedTopK<T> {
    /**
     * Slots 0 to size-1 are live, and their order is unspecified until toSortedList sorts them.
     */
    public final T[] heap;
    public final int k;
    public final Comparator<? super T> comparator;
    public int size;

    @NullableDecl
    public T threshold;

    public BoundedTopK(Comparator<? super T> comparator, int k) {
        this.comparator = ArgumentChecks.requireNonNull(comparator, "comparator");
        this.k = k;
        ArgumentChecks.checkArgument(k >= 0, "k must be nonnegative, was %s", k);
        // 缓冲区容量为2*k，写满后裁剪回k个
        this.heap = (T[]) (new Object[k * 2]);
        this.size = 0;
        this.threshold = null;
    }

    public static <T> BoundedTopK<T> create(int k, Comparator<? super T> comparator) {
        return new BoundedTopK<T>(comparator, k);
    }

    public void addAll(Iterator<? extends T> iterator) {
        while(iterator.hasNext()) {
            this.add(iterator.next());
        }
    }

    /**
     * Lomuto partition of heap[left..right]: the pivot is parked at right, every smaller element
     * is swapped forward, and the pivot is placed at the returned index. Example: with [5,1,4] and
     * pivot index 1, nothing is less than 1, so the result is [1,4,5] and 0 is returned.
     */
    public final int partition(int left, int right, int pivotIndex) {
        T pivotValue = this.heap[pivotIndex];
        this.heap[pivotIndex] = this.heap[right];
        int pivotNewIndex = left;

        for(int i = left; i < right; ++i) {
            if (this.comparator.compare(this.heap[i], pivotValue) < 0) {
                this.swap(pivotNewIndex, i);
                ++pivotNewIndex;
            }
        }

        this.heap[right] = this.heap[pivotNewIndex];
        this.heap[pivotNewIndex] = pivotValue;
        return pivotNewIndex;
    }

    public void add(@NullableDecl T value) {
        // With k=0 the buffer has length 0, so every element is ignored.
        if(this.k == 0) {
            return;
        }
        if(this.size == 0) {
            this.heap[0] = value;
            this.threshold = value;
            this.size = 1;
        } else if (this.size < this.k) {
            this.heap[this.size++] = value;
            // Before k elements are held, every value is accepted and the threshold tracks the
            // largest.
            if (this.comparator.compare(value, this.threshold) > 0) {
                this.threshold = value;
            }

        } else if (this.comparator.compare(value, this.threshold) < 0) {

            // Once k are held, only values strictly below the threshold are buffered. Example with
            // k=2: after 3 and 7 the threshold is 7, so 5 is buffered while 7 or 9 is discarded.
            this.heap[this.size++] = value;
            if (this.size == this.k * 2) {
                this.trimToThreshold();
            }
        }
    }

    public final void swap(int i, int j) {
        T tmp = this.heap[i];
        this.heap[i] = this.heap[j];
        this.heap[j] = tmp;
    }

    public final void trimToThreshold() {

        // Quickselect over the whole buffer for the boundary at index k. The iteration cap is
        // 3*ceil(log2(2k-1)); for example, k=4 gives right=7 and a cap of 9.
        int right = this.k * 2 - 1;
        int maxIterations = IntMathUtils.log2(right + 0, RoundingMode.CEILING) * 3;
        int left = 0;
        int iterations = 0;
        int median = 0;
        while(left < right) {

            int pivotIndex = left + (right - left + 1) / 2;
            pivotIndex = this.partition(left, right, pivotIndex);
            // A pivot past k narrows the search to its left side; a pivot exactly at k means slots
            // 0 to k-1 already hold the smallest k.
            if (pivotIndex > this.k) {
                right = pivotIndex - 1;
            } else {
                if (pivotIndex >= this.k) {
                    break;
                }

                // A pivot left of k belongs to the kept set. Math.max forces progress by at least
                // one slot, and median records this pivot so the threshold scan starts there.
                left = Math.max(pivotIndex, left + 1);
                median = pivotIndex;
            }

            ++iterations;

            // 迭代次数过多时改为直接排序剩余区间
            if (iterations >= maxIterations) {
                Arrays.sort(this.heap, left, right + 1, this.comparator);
                break;
            }
        }

        // Slots k to 2k-1 are not cleared; size alone marks them dead, and later adds overwrite
        // them.
        this.size = this.k;
        // Everything before median compares less than heap[median], so scanning from median to k-1
        // finds the largest kept element.
        this.threshold = this.heap[median];

        for(int i = median + 1; i < this.k; ++i) {
            if (this.comparator.compare(this.heap[i], this.threshold) > 0) {
                this.threshold = this.heap[i];
            }
        }
    }

    public List<T> toSortedList() {
        // Sorting first puts any surplus beyond k at the end as the largest elements, so nulling
        // from k drops exactly those and the last kept element becomes the threshold.
        Arrays.sort(this.heap, 0, this.size, this.comparator);
        if (this.size > this.k) {
            Arrays.fill(this.heap, this.k, this.heap.length, (Object)null);
            this.size = this.k;
            this.threshold = this.heap[this.k - 1];
        }

        // Returns a read-only copy, so later adds do not change a list already returned.
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(this.heap, this.size)));
    }
}
