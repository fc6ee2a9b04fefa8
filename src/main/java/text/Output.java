package text;

public class Output {
}
