package bitmap;

public interface ImageSource {
}
