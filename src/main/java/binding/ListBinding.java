package binding;

public class ListBinding {
}
