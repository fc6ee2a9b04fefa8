package config;

public class ParseRepository {
}
