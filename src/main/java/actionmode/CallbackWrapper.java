package actionmode;

public class CallbackWrapper {
}
