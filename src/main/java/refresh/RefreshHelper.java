package refresh;

public class RefreshHelper {
}
