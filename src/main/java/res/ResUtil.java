package res;

public class ResUtil {
}
