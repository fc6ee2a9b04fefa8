package mode;

public class SupportMode {
}
