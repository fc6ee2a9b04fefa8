// Stand-in for the library class a3.d: only what this app calls.
package a3;

public class d {
}
