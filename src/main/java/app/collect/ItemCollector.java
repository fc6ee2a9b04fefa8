package app.collect;

import app.error.ExtractError;
import app.model.Item;

import java.util.ArrayList;
import java.util.List;

/** Keeps the items its readers give and the errors of those that fail. */
public class ItemCollector {
    public interface Reader {
        Item read() throws ExtractError;
    }

    public final List<Item> items = new ArrayList<>();
    public final List<Exception> errors = new ArrayList<>();

    /**
     * A failing reader never stops collection: its error is kept and later readers still run. A
     * java.lang.Error still propagates.
     */
    public void commit(Reader reader) {
        try {
            items.add(reader.read());
        } catch (ExtractError | RuntimeException e) {
            errors.add(e);
        }
    }
}
