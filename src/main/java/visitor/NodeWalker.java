package visitor;

public interface NodeWalker {
}
