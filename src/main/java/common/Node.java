package common;

public class Node {
}
