package app.phonetic;

public class UrlPatterns {
}
