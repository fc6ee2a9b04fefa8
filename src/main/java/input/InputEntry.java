package input;

public class InputEntry {
}
