package app.mapper;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.function.IntFunction;

/** IntFunction on a target; kind 1 (the only one built) gives the flag at an index of the video's flag adapter. */
public final class IndexMapper implements IntFunction {
    private final VideoActivity video;

    /**
     * The kind argument is not stored; every instance maps an index the same way.
     */
    public IndexMapper(VideoActivity video, int kind) {
        this.video = video;
    }

    @Override
    public Object apply(int index) {
        // Reads the adapter's current items, so an index past their end throws.
        return video.flagAdapter.items.get(index);
    }
}
