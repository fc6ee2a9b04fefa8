package app.error;

public class ExtractError {
}
