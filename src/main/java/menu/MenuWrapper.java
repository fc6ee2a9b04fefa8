package menu;

public class MenuWrapper {
}
