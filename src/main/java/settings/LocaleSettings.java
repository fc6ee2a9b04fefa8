package settings;

public class LocaleSettings {
}
