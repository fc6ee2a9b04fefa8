package app.fn;

public class EpgParser {
}
