package callback;

/** Marks a screen that hosts the slider dialog (SlotHolder kind 20). */
public interface SliderCallback {
}
