// Stand-in for the library class android.support.v4.media.e_2: only what this app calls.
package android.support.v4.media;

public class e_2 {
}
