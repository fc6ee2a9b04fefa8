package fragment;

public class ContentFragment {
}
