package app.disk;

public class CacheEntry {
}
