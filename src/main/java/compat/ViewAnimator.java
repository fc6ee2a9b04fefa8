package compat;

public class ViewAnimator {
}
