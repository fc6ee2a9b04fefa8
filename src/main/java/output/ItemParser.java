package output;

public class ItemParser {
}
