package app.task;

/** Target of UiTask kind 0: boot straight into live once, then clear the "boot_live" flag. */
public class LiveBootTask {
}
