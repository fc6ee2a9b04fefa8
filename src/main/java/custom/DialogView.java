package custom;

public class DialogView {
}
