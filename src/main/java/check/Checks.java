package check;

public class Checks {
}
