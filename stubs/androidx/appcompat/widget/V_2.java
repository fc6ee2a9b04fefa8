// Stand-in for the library class androidx.appcompat.widget.V_2: the font callback of a text view,
// told when its font is ready or failed.
package androidx.appcompat.widget;

import graphics.FontCallback;

public abstract class V_2 extends FontCallback {
}
