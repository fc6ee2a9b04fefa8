package anim;

public class AnimationEntry {
}
