package panel;

public class TrackPanel {
}
