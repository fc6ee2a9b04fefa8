// Stand-in for the library class androidx.emoji2.text.UnprecomputeTextOnModificationSpannable: a
// Spannable wrapper that passes every call to the wrapped text.
package androidx.emoji2.text;

import android.text.Spannable;

/**
 * Forwards every call, writes included, to the wrapped text; the library class first swaps
 * precomputed text for a plain spannable copy before a write.
 */
public class UnprecomputeTextOnModificationSpannable implements Spannable {
    final Spannable mDelegate;

    public UnprecomputeTextOnModificationSpannable(Spannable text) {
        this.mDelegate = text;
    }

    public void setSpan(Object what, int start, int end, int flags) {
        mDelegate.setSpan(what, start, end, flags);
    }

    public void removeSpan(Object what) {
        mDelegate.removeSpan(what);
    }

    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return mDelegate.getSpans(start, end, type);
    }

    public int getSpanStart(Object tag) {
        return mDelegate.getSpanStart(tag);
    }

    public int getSpanEnd(Object tag) {
        return mDelegate.getSpanEnd(tag);
    }

    public int getSpanFlags(Object tag) {
        return mDelegate.getSpanFlags(tag);
    }

    public int nextSpanTransition(int start, int limit, Class type) {
        return mDelegate.nextSpanTransition(start, limit, type);
    }

    public int length() {
        return mDelegate.length();
    }

    public char charAt(int index) {
        return mDelegate.charAt(index);
    }

    public CharSequence subSequence(int start, int end) {
        return mDelegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return mDelegate.toString();
    }
}
