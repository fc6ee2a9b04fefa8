// Stand-in for the library class androidx.media3.common.c_2: only what this app calls.
package androidx.media3.common;

public class c_2 {
}
