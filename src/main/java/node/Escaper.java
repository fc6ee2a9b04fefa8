package node;

public class Escaper {
}
