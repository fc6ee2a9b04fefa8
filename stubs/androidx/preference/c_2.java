// Stand-in for the library class androidx.preference.c_2: only what this app calls.
package androidx.preference;

public class c_2 {
}
