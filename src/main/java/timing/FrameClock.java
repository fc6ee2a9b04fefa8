package timing;

public class FrameClock {
}
