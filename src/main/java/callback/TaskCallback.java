package callback;

/** Result callback of a background task; each task reports through the methods it needs. */
public abstract class TaskCallback {

    /**
     * Every method does nothing by default, so subclasses override only the outcomes they handle.
     */
    public void onStart() {
    }

    public void onSuccess() {
    }

    public void onError(String msg) {
    }

    public void onEmpty() {
    }
}
