package strings;

public class BuilderHolder {
}
