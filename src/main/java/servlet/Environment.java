package servlet;

/** The context shared by the servlets of one handler. */
public class Environment {
}
