package editing;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.icu.text.BreakIterator;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import app.core.Holder;

/** Marks each emoji typed into the EditText with an emoji span. */
public class EditWatcher implements TextWatcher {
    final EditText editText;

    public EditWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /** Only inserted text is scanned; a deletion (before > after) adds no spans. */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int after) {
        // Layout previews are skipped, and text that is not Spannable cannot hold spans.
        if (editText.isInEditMode() || before > after || !(s instanceof Spannable)) {
            return;
        }
        // The span-adding Holder wraps this same Spannable, so the spans land on the edited text.
        Holder spans = new Holder(25, false);
        // The inserted range: e.g. start 3 with after 2 covers indices 3 and 4, and end is 5.
        int end = start + after;
        // One span per grapheme cluster, so ZWJ sequences, flags, skin tones and VS16 stay whole.
        BreakIterator clusters = BreakIterator.getCharacterInstance();
        // The whole text is set, so clusters are measured in full context, not from start alone.
        clusters.setText(s.toString());
        for (int i = start; i < end; ) {
            // codePointAt reads a surrogate pair as one code point, so emoji outside the BMP are
            // tested as themselves.
            int codePoint = Character.codePointAt(s, i);
            // next is the end of the cluster at i; a cluster that runs past end is still spanned
            // whole.
            int next = clusters.following(i);
            // Either the emoji shows as an emoji by default, or it is a text-default emoji with
            // VS16 (U+FE0F) inside its cluster.
            if (UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_PRESENTATION)
                    || UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI) && TextUtils.indexOf(s, '\uFE0F', i, next) >= 0) {
                spans.handleEmoji(s, i, next, new TypefaceEmojiRasterizer());
            }
            // following always returns a boundary after i here, since i is below the text length,
            // so the loop ends.
            i = next;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
