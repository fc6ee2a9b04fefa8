package app.provider;

public class TrackExtractor {
}
