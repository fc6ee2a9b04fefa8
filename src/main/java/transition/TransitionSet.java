package transition;

public class TransitionSet {
}
