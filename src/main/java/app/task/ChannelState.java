package app.task;

/** The url of the vod config in use; live and wallpaper configs compare theirs with it. */
public class ChannelState {
    /**
     * Starts null; live and wallpaper configs read it to compare with their own.
     */
    public String url;
}
