package transition;

public class ViewUtilsBase {
}
