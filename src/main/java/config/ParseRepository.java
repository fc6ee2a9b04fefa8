package config;

import com.fongmi.android.tv.bean.Parse;

import java.util.ArrayList;
import java.util.List;

/** The parsers of the loaded vod config. */
public class ParseRepository {
    public static final ParseRepository instance = new ParseRepository();
    private List<Parse> parses = new ArrayList<>();

    public List<Parse> findAll() {
        return parses;
    }

    public void setAll(List<Parse> parses) {
        // The list is kept as given, not copied; findAll returns that same list.
        this.parses = parses;
    }

    /** The parsers of this type, leaving out the one named name. */
    public List<Parse> findByType(int type, String name) {
        List<Parse> items = new ArrayList<>();
        // A null name leaves nothing out, since equals(null) is false; each call returns a new
        // list, empty when none match.
        for (Parse parse : parses) if (parse.getType() == type && !parse.getName().equals(name)) items.add(parse);
        return items;
    }
}
