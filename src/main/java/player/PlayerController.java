package player;

public class PlayerController {
}
