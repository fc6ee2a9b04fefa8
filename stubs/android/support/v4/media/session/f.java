// Stand-in for the library class android.support.v4.media.session.f: only what this app calls.
package android.support.v4.media.session;

public class f {
}
