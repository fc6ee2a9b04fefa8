package common;

public class JsonWriteException {
}
