package plugin;

public class Extension {
}
