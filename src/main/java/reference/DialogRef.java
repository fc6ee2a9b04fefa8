package reference;

public class DialogRef {
}
