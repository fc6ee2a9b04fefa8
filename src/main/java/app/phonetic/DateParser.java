package app.phonetic;

public class DateParser {
}
