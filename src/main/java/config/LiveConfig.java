package config;

public class LiveConfig {
}
