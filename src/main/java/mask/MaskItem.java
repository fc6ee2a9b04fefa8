package mask;

public class MaskItem {
}
