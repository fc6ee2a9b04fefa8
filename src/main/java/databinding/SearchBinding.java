package databinding;

public class SearchBinding {
}
