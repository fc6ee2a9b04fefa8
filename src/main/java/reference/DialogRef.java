package reference;

/** Mutable reference: the dialog a view shows, or the handler a frame task drives. */
public class DialogRef {
    /**
     * Null until assigned; readers get whatever was last written.
     */
    public Object value;
}
