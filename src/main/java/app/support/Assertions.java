package app.support;

public class Assertions {
}
