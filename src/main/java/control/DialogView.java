package control;

public class DialogView {
}
