package python;

public class PyRuntime {
}
