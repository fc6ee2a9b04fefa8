package transition;

public class TransitionProperty {
}
