package app.mapper;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.List;
import java.util.function.IntFunction;

/** IntFunction on a target; kind 1 (the only one built) gives the flag at an index of the video's flag adapter. */
public final class IndexMapper implements IntFunction {
    public final Object target;
    public final int kind;

    public IndexMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(int index) {
        return ((List) ((VideoActivity) target).flagAdapter.items).get(index);
    }
}
