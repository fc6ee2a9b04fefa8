package layout;

public class RefreshTask {
}
