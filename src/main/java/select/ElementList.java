package select;

public class ElementList {
}
