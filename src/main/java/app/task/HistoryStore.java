package app.task;

public class HistoryStore {
}
