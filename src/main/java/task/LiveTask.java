package task;

public class LiveTask {
}
