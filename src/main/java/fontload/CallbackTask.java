package fontload;

public class CallbackTask {
}
