/*
 * Checks the text ErrorMessageTask hands to onError for each kind, followed by a newline and the
 * error's message. It also checks how kind 2 depends on the active network, and that
 * MessageNotifier passes on the payload's msg.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import callback.TaskCallback;
import com.fongmi.android.tv.App;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Error and message reports. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessageTaskTest {
    private final List<String> errors = new ArrayList<>();
    private final TaskCallback callback = new TaskCallback() {
        @Override public void onError(String msg) { errors.add(msg); }
    };
    /**
     * The same error is shared by all runs, so each report ends with boom.
     */
    private final IOException error = new IOException("boom");

    @Test
    public void eachKindReportsItsTextAndTheError() {
        for (int kind : new int[]{0, 1, 2, 3, 9}) new ErrorMessageTask(callback, error, kind).run();
        // Kinds 0 and 3 give Parsing failed, and kinds 1 and 9 give Loading failed. Kind 2 gives
        // Network unavailable when no validated network is set up.
        assertEquals(List.of("Parsing failed\nboom", "Loading failed\nboom", "Network unavailable\nboom", "Parsing failed\nboom", "Loading failed\nboom"), errors);
    }

    @Test
    public void kindTwoBlamesTheNetworkUnlessItIsValidated() {
        ConnectivityManager manager = App.instance.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // With a validated active network, kind 2 reports Loading failed.
        new ErrorMessageTask(callback, error, 2).run();
        // Without an active network, kind 2 reports Network unavailable again.
        shadowOf(manager).setActiveNetworkInfo(null);
        new ErrorMessageTask(callback, error, 2).run();
        assertEquals(List.of("Loading failed\nboom", "Network unavailable\nboom"), errors);
    }

    @Test
    public void messageNotifierReportsTheMsg() {
        JsonObject payload = new JsonObject();
        payload.addProperty("msg", "config moved");
        new MessageNotifier(callback, payload, 0).run();
        // Kinds 0 and 1 both report the msg field.
        new MessageNotifier(callback, payload, 1).run();
        assertEquals(List.of("config moved", "config moved"), errors);
    }
}
