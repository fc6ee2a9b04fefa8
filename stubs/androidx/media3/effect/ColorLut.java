// Stand-in for the library interface androidx.media3.effect.ColorLut (a colour lookup table effect).
package androidx.media3.effect;

public interface ColorLut {
}
