package app.disk;

public class DiskCache {
}
