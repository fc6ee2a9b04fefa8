package panel;

public class SettingsPanel {
}
