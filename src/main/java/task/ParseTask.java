package task;

public class ParseTask {
}
