package http;

public class HttpValue {
}
