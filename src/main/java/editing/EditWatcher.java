package editing;

public class EditWatcher {
}
