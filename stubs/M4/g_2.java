// Stand-in for the library class M4.g_2 (picks the presenter for an item of a list adapter): only what this app calls.
package M4;

public interface g_2 {
}
