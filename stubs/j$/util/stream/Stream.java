// Stand-in for the library class j$.util.stream.Stream: only what this app calls.
package j$.util.stream;

public class Stream {
}
