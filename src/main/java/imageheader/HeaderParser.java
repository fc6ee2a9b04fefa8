package imageheader;

public class HeaderParser {
}
