package app.json;

public class JsonDict {
}
