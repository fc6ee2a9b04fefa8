package animatable;

public class ShapeValue {
}
