package app.task;

public class ChannelStore {
}
