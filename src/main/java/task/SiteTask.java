package task;

public class SiteTask {
}
