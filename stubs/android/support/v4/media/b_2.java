// Stand-in for the library class android.support.v4.media.b_2: only what this app calls.
package android.support.v4.media;

public class b_2 {
}
