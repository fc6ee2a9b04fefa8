package dialog;

public class DialogBuilder {
}
