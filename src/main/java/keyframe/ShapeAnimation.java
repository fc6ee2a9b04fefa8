package keyframe;

public class ShapeAnimation {
}
