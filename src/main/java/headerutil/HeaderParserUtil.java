package headerutil;

public class HeaderParserUtil {
}
