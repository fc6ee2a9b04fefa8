package panel;

public class PlayerPanel {
}
