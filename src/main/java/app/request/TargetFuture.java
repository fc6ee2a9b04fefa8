package app.request;

import java.util.concurrent.CompletableFuture;

/** Target and listener of an image request whose result a worker thread waits for with get(). */
public class TargetFuture extends CompletableFuture<Object> {
}
