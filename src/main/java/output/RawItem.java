package output;

public class RawItem {
}
