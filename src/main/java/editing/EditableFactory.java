package editing;

import android.text.Editable;

/** The one Editable factory shared by every emoji EditText (made by Holder(EditText)). */
public class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    /**
     * volatile: a write on one thread is seen by every later read on other threads.
     */
    public static volatile EditableFactory instance;
    /** android.text.DynamicLayout$ChangeWatcher when the platform has it. */
    public static Class<?> watcherClass;
}
