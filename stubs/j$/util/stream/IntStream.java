// Stand-in for the library class j$.util.stream.IntStream: only what this app calls.
package j$.util.stream;

public class IntStream {
}
