package callback;

public class SliderCallback {
}
