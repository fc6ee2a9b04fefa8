package settings;

import java.util.Locale;

/** The locale the app's texts use. */
public class LocaleSettings {
    /**
     * Null until assigned.
     */
    public Locale locale;
}
