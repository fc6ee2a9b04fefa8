package res;

public class FontResources {
}
