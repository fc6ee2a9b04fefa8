/*
 * ParseHolder kind 6 resolves a ColorStateList for a drawable id under the app theme. Its static
 * helpers build a three-layer progress drawable from a sized bitmap and tint a drawable.
 * SlotHolder.obtainStyled wraps a styled attribute array, which serves drawables, colour lists and
 * typefaces by index until it is recycled.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.*;
import android.support.v4.media.session.SlotHolder;

import androidx.appcompat.widget.ResourceManagerInternal;

import com.fongmi.android.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** ParseHolder(6) tints by drawable id with the app's colours and theme; SlotHolder kind 21 reads styled attributes. */
@RunWith(RobolectricTestRunner.class)
public class ParseHolderTintTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The enabled state starts each non-empty state set below.
     */
    private static final int ON = android.R.attr.state_enabled;

    @Test
    public void resolveColor() {
        context.setTheme(R.style.AppTheme);
        String all = "";
        // Each id is read in four states (none, checked, pressed and focused) with 1 as the
        // fallback colour. That gives twenty hex values in id order.
        for (int id : new int[]{2131230780, 2131230770, 2131230790, 2131230825, 2131230768}) {
            ColorStateList list = new ParseHolder(6).resolveColor(context, id);
            for (int[] state : new int[][]{{}, {ON, android.R.attr.state_checked}, {ON, android.R.attr.state_pressed}, {ON, android.R.attr.state_focused}}) {
                all += Integer.toHexString(list.getColorForState(state, 1)) + " ";
            }
        }
        // app lists by id and by table, theme colours, and a button's colour under the highlight
        assertEquals("61ffffff ffb0b0b0 ffb0b0b0 ff2196f3 61ffffff ff2196f3 ffb0b0b0 ffb0b0b0 ffb0b0b0 ffb0b0b0 ffb0b0b0 ffb0b0b0 "
                + "4df1f1f1 ff2196f3 fff1f1f1 fff1f1f1 4d9e9e9e ff9e9e9e ffb6b6b6 ffb6b6b6 ", all);
        // An id without a tint list gives null.
        assertNull(new ParseHolder(6).resolveColor(context, 2131230836));
    }

    @Test
    public void progressDrawableAndTint() {
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // The layers are sized from app_icon_size, so the bitmaps checked below match that
        // dimension.
        LayerDrawable layers = ParseHolder.createProgressDrawable(new ResourceManagerInternal(), context, android.R.dimen.app_icon_size);
        assertEquals(3, layers.getNumberOfLayers());
        int[] ids = {android.R.id.background, android.R.id.secondaryProgress, android.R.id.progress};
        for (int i = 0; i < 3; i++) assertEquals(ids[i], layers.getId(i));
        Bitmap star = ((BitmapDrawable) layers.getDrawable(0)).getBitmap();
        assertEquals(size, star.getHeight());
        // The background and progress layers share one bitmap.
        assertSame(star, ((BitmapDrawable) layers.getDrawable(2)).getBitmap());
        assertEquals(size, ((BitmapDrawable) layers.getDrawable(1)).getBitmap().getWidth());
        Drawable drawable = new ColorDrawable(Color.RED);
        // With a null mode the drawable gets a SRC_IN colour filter in the given colour.
        ParseHolder.tintDrawable(drawable, Color.BLUE, null);
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), drawable.getColorFilter());
    }

    @Test
    public void styledAttributes() {
        int[] attrs = {android.R.attr.background, android.R.attr.src, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.fontFamily, android.R.attr.foreground};
        // The attributes hold a drawable reference, an inline colour, a colour-list reference,
        // another inline colour and a colour reference in fontFamily. The foreground attribute is
        // left unset.
        SlotHolder styled = SlotHolder.obtainStyled(context, Robolectric.buildAttributeSet()
                .addAttribute(attrs[0], "@drawable/star").addAttribute(attrs[1], "#FF00FF00")
                .addAttribute(attrs[2], "@color/tint_checkable").addAttribute(attrs[3], "#FF0000FF")
                .addAttribute(attrs[4], "@color/tint_default").build(), attrs, 0);
        // a reference is loaded by id; an inline colour falls back to the array's drawable, but not from the cache
        assertTrue(styled.getResourceDrawable(0) instanceof BitmapDrawable);
        // The inline colour comes back as a ColorDrawable of that colour.
        assertEquals(Color.GREEN, ((ColorDrawable) styled.getResourceDrawable(1)).getColor());
        assertTrue(styled.getCachedDrawable(0) instanceof BitmapDrawable);
        assertNull(styled.getCachedDrawable(1));
        assertEquals(0xFF2196F3, styled.getColorStateList(2).getColorForState(new int[]{ON, android.R.attr.state_checked}, 0));
        assertEquals(Color.BLUE, styled.getColorStateList(3).getDefaultColor());
        // The unset foreground attribute gives null.
        assertNull(styled.getColorStateList(5));
        // the app holds no font: a reference to another type and an unset attribute give no typeface
        assertNull(styled.getTypeface(4, 0, null));
        assertNull(styled.getTypeface(5, 0, null));
        // After recycle, the getters throw a RuntimeException.
        styled.recycle();
        assertThrows(RuntimeException.class, () -> styled.getColorStateList(2));
    }
}
