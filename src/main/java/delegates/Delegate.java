package delegates;

/** Target kept by Holder(Delegate) (kind 16); Holder calls nothing on it. */
public class Delegate {
}
