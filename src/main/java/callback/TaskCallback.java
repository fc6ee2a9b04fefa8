package callback;

public class TaskCallback {
}
