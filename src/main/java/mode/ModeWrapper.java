package mode;

public class ModeWrapper {
}
