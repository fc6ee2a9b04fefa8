package sheet;

public class SideSheetTask {
}
