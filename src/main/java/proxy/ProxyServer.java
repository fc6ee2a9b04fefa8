package proxy;

public class ProxyServer {
}
