package player;

public class WebLoadTask {
}
