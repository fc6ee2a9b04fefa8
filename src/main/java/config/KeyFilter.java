package config;

public class KeyFilter {
}
