package stats;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts samples for one key: all of them, and the positive ones. Safe to record from several threads. */
public class Counter {
    public final int step;
    public final AtomicInteger total = new AtomicInteger();
    public final AtomicInteger positive = new AtomicInteger();

    public Counter(int step, String key) {
        this.step = step;
    }

    /** Adds step to the total, and to positive when value is 1. A full counter drops the sample: false. */
    public boolean record(int value) {
        int count;
        do {
            count = total.get();
            // Checked before adding, so total never overflows, e.g. with step 10, past MAX_VALUE -
            // 10 samples drop.
            if (count > Integer.MAX_VALUE - step) {
                return false;
            }
        } while (!total.compareAndSet(count, count + step));
        if (value == 1) {
            // Updated after total, so a reader may briefly see total ahead of positive.
            positive.addAndGet(step);
        }
        return true;
    }
}
