package control;

public class VideoSeekTask {
}
