package anim;

public class DurationListener {
}
