package decoration;

public class SpaceDecoration {
}
