package panel;

public class DanmakuPanel {
}
