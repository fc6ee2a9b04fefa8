package app.fn;

public class ChannelUpdater {
}
