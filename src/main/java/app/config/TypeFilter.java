package app.config;

public class TypeFilter {
}
