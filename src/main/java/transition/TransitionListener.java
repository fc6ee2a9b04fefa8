package transition;

public class TransitionListener {
}
