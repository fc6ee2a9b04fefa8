package viewbinding;

public interface ViewBinding {
}
