package engine;

public class SpiderEngine {
}
