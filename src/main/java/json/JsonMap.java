package json;

public class JsonMap {
}
