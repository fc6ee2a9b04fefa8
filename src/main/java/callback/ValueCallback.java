package callback;

/** Marks a screen that hosts the value slider dialog (o_2 default kind). */
public interface ValueCallback {
}
