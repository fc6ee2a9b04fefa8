package transition;

public class BindingHolder {
}
