package text;

public class Builders {
}
