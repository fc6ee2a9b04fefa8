package app.strategy;

public class CacheStrategy {
}
