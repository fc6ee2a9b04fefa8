/*
 * Drives SwitchConsumer and SwitchPredicate kinds against activities, views and a fragment
 * transaction, then checks the UI state each leaves behind: files listed, dialogs shown, speech
 * recognition started, fields set, items filtered and hide ops queued.
 */
package app.fn;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.CustomMic;
import fragment.ContentFragment;
import settings.LocaleSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.*;
import java.util.stream.*;

/** SwitchConsumer and SwitchPredicate kinds on the app's activities and views. */
@RunWith(RobolectricTestRunner.class)
public class SwitchConsumerUiTest {

    @Test
    public void fileActivityOpensTheStorageRootOnceAllowed() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        new File(root, "music").mkdirs();
        new File(root, "b.txt").createNewFile();
        new File(root, "A.mp4").createNewFile();
        // Without storage permission the activity finishes at once.
        assertTrue(Robolectric.setupActivity(FileActivity.class).isFinishing());
        Shadows.shadowOf(App.instance).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        FileActivity files = Robolectric.setupActivity(FileActivity.class);
        assertFalse(files.isFinishing());
        // Once the permission is granted, the activity opens the storage root.
        assertEquals(root, files.dir);
        // The folder comes before the files, then A.mp4 before b.txt.
        assertEquals(Arrays.asList("music", "A.mp4", "b.txt"), files.files.stream().map(File::getName).collect(Collectors.toList()));
    }

    @Test
    public void settingCustomShowsThePlayerPanel() {
        SettingCustomActivity activity = Robolectric.setupActivity(SettingCustomActivity.class);
        // Passing false shows no dialog.
        new SwitchConsumer(activity, 16).accept(false);
        assertNull(ShadowDialog.getLatestDialog());
        new SwitchConsumer(activity, 16).accept(true);
        // With true, the dialog only appears once the main looper has idled.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is 70% of the screen width, and its list has an adapter and sits at row 0.
        assertEquals((int) (0.7f * App.instance.getResources().getDisplayMetrics().widthPixels), dialog.getWindow().getAttributes().width);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertNotNull(list.adapter);
        assertEquals(0, list.scrollPosition);
    }

    @Test
    public void micTypesLocaleFiltersAndFragmentHide() {
        CustomMic mic = new CustomMic(App.instance, null);
        new SwitchConsumer(mic, 12).accept(true);
        // Kind 12 with true starts listening with the free-form language model and leaves the mic
        // activated and focused.
        assertTrue(mic.listening && mic.isActivated() && mic.isFocused());
        ShadowSpeechRecognizer recognizer = Shadow.extract(mic.recognizer);
        assertEquals("free_form", recognizer.getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE_MODEL"));
        VodActivity vod = Robolectric.setupActivity(VodActivity.class);
        List<Class> types = Arrays.asList(new Class(), new Class());
        // Each Class is appended to vod.types in order.
        types.forEach(new SwitchConsumer(vod, 17));
        assertEquals(types, vod.types);
        LocaleSettings settings = new LocaleSettings();
        // Kind 21 stores the given locale.
        new SwitchConsumer(settings, 21).accept(Locale.CHINA);
        assertEquals(Locale.CHINA, settings.locale);
        View view = new View(App.instance);
        // Kind 8 drops null views; kind 11 drops both null and empty strings.
        assertEquals(Arrays.asList(view), Stream.of(null, view).filter(new SwitchPredicate(8)).collect(Collectors.toList()));
        assertEquals(Arrays.asList("a"), Stream.of(null, "", "a").filter(new SwitchPredicate(11)).collect(Collectors.toList()));
        BackStackRecord transaction = new BackStackRecord(new FragmentManager());
        // kind 13 queues a hide of a loose fragment or one of the transaction's manager, not of another's
        ContentFragment own = new ContentFragment(), other = new ContentFragment();
        // own shares the transaction's manager, while other gets a separate one.
        own.s = transaction.mManager;
        other.s = new FragmentManager();
        Arrays.asList(new ContentFragment(), own).forEach(new SwitchConsumer(transaction, 13));
        // Op 0 is for the loose fragment and op 1 for own, with cmd 4.
        assertSame(own, transaction.ops.get(1).fragment);
        assertEquals(4, transaction.ops.get(1).cmd);
        try {
            new SwitchConsumer(transaction, 13).accept(other);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Cannot hide Fragment attached to a different FragmentManager"));
        }
        // The rejected hide queued nothing.
        assertEquals(2, transaction.ops.size());
    }
}
