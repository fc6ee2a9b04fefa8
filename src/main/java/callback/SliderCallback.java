package callback;

/** Marks a screen that hosts the slider dialog (o_2 kind 20). */
public interface SliderCallback {
}
