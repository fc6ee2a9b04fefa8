/*
 * Holds a parsed guide as plain data. Channel and display-name getters turn a null or empty string
 * into "", and Channel makes its name list on first read, while Programme getters return their
 * fields as stored, so these can be null.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** An XMLTV guide: channels (id, display names, icon src) and programmes. */
public class Tv {
    public static class Channel {
        private String id;
        private String src;
        private List<DisplayName> displayName;

        public String getId() {
            return TextUtils.isEmpty(id) ? "" : id;
        }

        public String getSrc() {
            return TextUtils.isEmpty(src) ? "" : src;
        }

        public boolean hasSrc() {
            return !getSrc().isEmpty();
        }

        public List<DisplayName> getDisplayName() {
            // The first call stores a new empty list, so later calls and any items added through
            // it share that same list.
            return displayName == null ? displayName = new ArrayList<>() : displayName;
        }
    }

    public static class DisplayName {
        private String text;

        public String getText() {
            return TextUtils.isEmpty(text) ? "" : text;
        }
    }

    public static class Programme {
        private String start;
        private String stop;
        private String title;

        public String getStart() {
            return start;
        }

        public String getStop() {
            return stop;
        }

        public String getTitle() {
            return title;
        }
    }
}
