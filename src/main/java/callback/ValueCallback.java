package callback;

/** Marks a screen that hosts the value slider dialog (SlotHolder default kind). */
public interface ValueCallback {
}
