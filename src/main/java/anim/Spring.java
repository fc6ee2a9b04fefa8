package anim;

public class Spring {
}
