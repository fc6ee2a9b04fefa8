/*
 * Empty marker interface; it declares no methods for implementers.
 */
package lyrics;

public interface LyricsSource {
}
