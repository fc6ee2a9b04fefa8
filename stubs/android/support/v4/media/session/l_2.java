// Stand-in for the library class android.support.v4.media.session.l_2: only what this app calls.
package android.support.v4.media.session;

public class l_2 {
}
