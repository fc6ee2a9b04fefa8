package check;

public class MarkedInputStream {
}
