package layout;

public class InsetsLayout {
}
