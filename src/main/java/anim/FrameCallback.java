package anim;

public class FrameCallback {
}
