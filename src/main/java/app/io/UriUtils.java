package app.io;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.fongmi.android.tv.App;

public class UriUtils {
    /** The file system path behind a file: or content: URI (e.g. one a file manager hands over). */
    public static String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String id = uri.getLastPathSegment();
        // Storage documents are named "primary:relative/path".
        if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && id != null && id.startsWith("primary:")) {
            // "primary:Movies/a.mp4" becomes the external storage directory plus /Movies/a.mp4; 8
            // is the length of "primary:".
            return Environment.getExternalStorageDirectory() + "/" + id.substring(8);
        }
        // Other providers may give the path in the _data column. A missing column or a failed
        // query falls through.
        try (Cursor cursor = App.instance.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        // Last resort: the URI's own path, which need not exist on disk.
        return uri.getPath();
    }
}
