package loader;

import bus.EventBus;

import java.util.concurrent.Callable;

/** A job whose result goes to its owner's result channel (UiTask kind 2 runs it and posts it). */
public class LoadTask implements Callable<Object> {
    public final Owner owner;
    public final Callable<?> job;

    public LoadTask(Owner owner, Callable<?> job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public Object call() throws Exception {
        // Returns the job's result. Its exceptions pass through to whoever calls.
        return job.call();
    }

    /** Whoever waits for the results: subscribers of result get each one. */
    public static class Owner {
        /**
         * Each owner has its own bus, so results never cross between owners.
         */
        public final EventBus result = new EventBus();
    }
}
