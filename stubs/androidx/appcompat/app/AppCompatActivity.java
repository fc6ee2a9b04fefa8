// Stand-in for the library class androidx.appcompat.app.AppCompatActivity: the activity base of the
// app's screens.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
