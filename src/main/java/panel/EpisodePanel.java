package panel;

public class EpisodePanel {
}
