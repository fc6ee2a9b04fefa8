package fontload;

public class FontResult {
}
