package anim;

public class AnimationState {
}
