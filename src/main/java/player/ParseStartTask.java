package player;

public class ParseStartTask {
}
