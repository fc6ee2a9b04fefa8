package timing;

/** Frame timing in milliseconds, set by Holder.configureAndRun. */
public class FrameClock {
    /**
     * Each stays 0 until set.
     */
    public long interval;
    public long timeout;
    public long minInterval;
}
