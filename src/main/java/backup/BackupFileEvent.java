package backup;

public class BackupFileEvent {
}
