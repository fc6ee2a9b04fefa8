package app.format;

public class FormatSpec {
}
