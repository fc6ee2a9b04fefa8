package stats;

public class Counter {
}
