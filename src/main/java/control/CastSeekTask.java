package control;

public class CastSeekTask {
}
