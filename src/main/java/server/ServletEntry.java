package server;

public class ServletEntry {
}
