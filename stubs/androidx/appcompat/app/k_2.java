// Stand-in for the library class androidx.appcompat.app.k_2: the activity base of the app's
// screens.
package androidx.appcompat.app;

import android.app.Activity;

public class k_2 extends Activity {
}
