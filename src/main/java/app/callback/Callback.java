package app.callback;

public class Callback {
}
