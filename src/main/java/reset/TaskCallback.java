package reset;

public class TaskCallback {
}
