package text;

public class Padding {
}
