package validate;

public class Checks {
}
