package app.stats;

public class Analytics {
}
