package factorypool;

/** A pooled object that knows whether it is in the pool. */
public interface Recyclable {
    State getStateVerifier();

    class State {
        /**
         * volatile, so a change made on one thread is seen on others.
         */
        public volatile boolean recycled;
    }
}
