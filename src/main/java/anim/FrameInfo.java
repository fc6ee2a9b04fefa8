package anim;

/** The frame data handed to a value callback: frame range, end values and progress. */
public class FrameInfo {
    /**
     * The fields are public and mutable, so one instance can be refilled for each frame.
     */
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
