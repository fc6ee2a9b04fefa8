package binding;

public class ListHolder {
}
