package strings;

public class StringPool {
}
