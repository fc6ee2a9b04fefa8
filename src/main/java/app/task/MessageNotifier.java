/*
 * Runnable that passes the "msg" string of a JSON payload to a TaskCallback as an error message;
 * both branches do the same thing.
 */
package app.task;

import com.google.gson.JsonObject;

import callback.TaskCallback;

public final class MessageNotifier implements Runnable {
    public final int kind;
    public final JsonObject payload;
    public final TaskCallback callback;

    public MessageNotifier(TaskCallback taskCallback, JsonObject jsonObject, int kind) {
        this.kind = kind;
        this.callback = taskCallback;
        this.payload = jsonObject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskCallback taskCallback = this.callback;
                JsonObject json = this.payload;
                // If the payload has no "msg" member, get returns null and this line throws
                // NullPointerException. A value that is not a primitive makes getAsString throw.
                taskCallback.onError(json.get("msg").getAsString());
                break;
            default:
                taskCallback = this.callback;
                json = this.payload;
                taskCallback.onError(json.get("msg").getAsString());
                break;
        }
    }
}
