/*
 * A Callable whose call returns the thread that runs it, so submitting it to an executor returns
 * that executor's thread.
 */
package androidx.media3.effect;

import java.util.concurrent.Callable;

public final class CurrentThreadCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return Thread.currentThread();
    }
}
