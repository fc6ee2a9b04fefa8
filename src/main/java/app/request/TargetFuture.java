package app.request;

public class TargetFuture {
}
