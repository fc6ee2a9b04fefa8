package anim;

public class FrameInfo {
}
