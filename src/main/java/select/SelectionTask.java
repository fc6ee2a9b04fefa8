package select;

public class SelectionTask {
}
