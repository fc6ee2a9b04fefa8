package text;

public class PoolLocal {
}
