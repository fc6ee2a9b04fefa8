package app.task;

public class LiveBootTask {
}
