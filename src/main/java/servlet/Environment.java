package servlet;

public class Environment {
}
