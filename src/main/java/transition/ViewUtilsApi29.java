package transition;

public class ViewUtilsApi29 {
}
