package anim;

public class AnimationHandler {
}
