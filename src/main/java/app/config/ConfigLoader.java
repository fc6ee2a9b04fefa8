package app.config;

public class ConfigLoader {
}
