package helper;

public class Helpers {
}
