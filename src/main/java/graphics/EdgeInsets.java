package graphics;

public class EdgeInsets {
}
