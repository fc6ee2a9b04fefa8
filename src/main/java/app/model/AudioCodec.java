package app.model;

public class AudioCodec {
}
