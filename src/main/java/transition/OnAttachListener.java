package transition;

public class OnAttachListener {
}
