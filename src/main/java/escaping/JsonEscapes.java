package escaping;

public class JsonEscapes {
}
