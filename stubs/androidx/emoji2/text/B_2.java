// Stand-in for the library class androidx.emoji2.text.B_2: a Spannable wrapper that passes every call to the wrapped text.
package androidx.emoji2.text;

import android.text.Spannable;

public class B_2 implements Spannable {
    final Spannable a;

    public B_2(Spannable text) {
        this.a = text;
    }

    public void setSpan(Object what, int start, int end, int flags) {
        a.setSpan(what, start, end, flags);
    }

    public void removeSpan(Object what) {
        a.removeSpan(what);
    }

    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return a.getSpans(start, end, type);
    }

    public int getSpanStart(Object tag) {
        return a.getSpanStart(tag);
    }

    public int getSpanEnd(Object tag) {
        return a.getSpanEnd(tag);
    }

    public int getSpanFlags(Object tag) {
        return a.getSpanFlags(tag);
    }

    public int nextSpanTransition(int start, int limit, Class type) {
        return a.nextSpanTransition(start, limit, type);
    }

    public int length() {
        return a.length();
    }

    public char charAt(int index) {
        return a.charAt(index);
    }

    public CharSequence subSequence(int start, int end) {
        return a.subSequence(start, end);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
