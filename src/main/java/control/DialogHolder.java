package control;

public class DialogHolder {
}
