package transition;

public class FadeTransition {
}
