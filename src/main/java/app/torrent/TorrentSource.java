/*
 * Declares an empty class with no fields or methods.
 */
package app.torrent;

public class TorrentSource {
}
