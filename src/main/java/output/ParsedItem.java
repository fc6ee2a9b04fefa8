package output;

public class ParsedItem {
}
