package plugin;

/** Marker type of a loaded extension; SwitchFunction kind 23 casts to it. */
public interface Extension {
}
