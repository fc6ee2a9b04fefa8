package convert;

public class Converter {
}
