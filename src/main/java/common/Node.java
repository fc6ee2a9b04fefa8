package common;

/** Link in the queue kept by Holder (enqueue, poll, take). */
public class Node {
    /**
     * A single forward link; no node can reach the one before it.
     */
    public Node next;
}
