package adapter;

public class UpdateCallback {
}
