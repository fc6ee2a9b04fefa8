package editing;

public class EditableFactory {
}
