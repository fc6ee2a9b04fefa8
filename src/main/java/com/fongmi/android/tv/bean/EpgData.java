/*
 * An immutable programme entry. The display times start and end are stored as given, next to the
 * millisecond startTime and endTime, and nothing here checks that the two forms agree or that end
 * comes after start.
 */
package com.fongmi.android.tv.bean;

/** One programme: title, start and end as "HH:mm", and the times in milliseconds. */
public class EpgData {
    private final String title;
    private final String start;
    private final String end;
    private final long startTime;
    private final long endTime;

    public EpgData(String title, String start, String end, long startTime, long endTime) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
