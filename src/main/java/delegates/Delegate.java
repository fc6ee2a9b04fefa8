package delegates;

public class Delegate {
}
