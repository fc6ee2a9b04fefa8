package transition;

public class AutoTransition {
}
