package app.provider;

public class ReelItemReader {
}
