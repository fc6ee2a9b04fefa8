package config;

public class SiteConfig {
}
