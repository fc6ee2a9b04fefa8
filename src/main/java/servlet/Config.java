package servlet;

public interface Config {
}
