// Stand-in for the library class android.support.v4.media.MediaMetadataCompat: metadata kept in a Bundle, plus the framework copy.
package android.support.v4.media;

import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.ArrayBackedMap;

/**
 * Unlike the library class, which implements Parcelable, this stub does not, so it has no
 * writeToParcel; CREATOR only reads a Bundle back.
 */
public class MediaMetadataCompat {
    /** Metadata key to value type: 0 long, 1 text, 2 bitmap, 3 rating. */
    public static final ArrayBackedMap c = new ArrayBackedMap(31);

    static {
        String[][] keys = {
                {"DURATION", "YEAR", "TRACK_NUMBER", "NUM_TRACKS", "DISC_NUMBER", "BT_FOLDER_TYPE", "ADVERTISEMENT", "DOWNLOAD_STATUS"},
                {"TITLE", "ARTIST", "AUTHOR", "WRITER", "COMPOSER", "COMPILATION", "DATE", "GENRE", "ALBUM_ARTIST", "ART_URI", "ALBUM_ART_URI",
                        "DISPLAY_TITLE", "DISPLAY_SUBTITLE", "DISPLAY_DESCRIPTION", "DISPLAY_ICON_URI", "MEDIA_ID", "MEDIA_URI", "ALBUM"},
                {"ART", "ALBUM_ART", "DISPLAY_ICON"},
                {"USER_RATING", "RATING"}};
        for (int type = 0; type < keys.length; type++) {
            for (String key : keys[type]) {
                c.put("android.media.metadata." + key, type);
            }
        }
    }

    public static final Parcelable.Creator<MediaMetadataCompat> CREATOR = new Parcelable.Creator<MediaMetadataCompat>() {
        @Override
        public MediaMetadataCompat createFromParcel(Parcel in) {
            return new MediaMetadataCompat(in.readBundle(MediaMetadataCompat.class.getClassLoader()));
        }

        @Override
        public MediaMetadataCompat[] newArray(int size) {
            return new MediaMetadataCompat[size];
        }
    };

    public final Bundle a;
    /** The framework metadata built from a, once. */
    public MediaMetadata b;

    public MediaMetadataCompat(Bundle bundle) {
        this.a = bundle;
    }
}
