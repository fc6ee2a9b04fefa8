package prefs;

public class Analytics {
}
