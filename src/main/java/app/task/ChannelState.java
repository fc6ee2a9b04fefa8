package app.task;

public class ChannelState {
}
