/*
 * Sends debug, error and object messages through the app's logger and reads back what Robolectric
 * captured for each tag. Every printed line starts with a box-drawing bar and a space. The tag
 * placed in the logger's thread-local field is appended to "TV" for the next message only, so
 * every later line goes to plain "TV".
 */
package app.core;

import static org.junit.Assert.*;

import com.fongmi.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The app's logger hands each message to its printer, which writes it line by line. */
@RunWith(RobolectricTestRunner.class)
public class HolderLogTest {
    private static final String B = "\u2502 ";

    private static List<String> lines(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void appLoggerWritesThroughItsPrinter() {
        Holder logger = App.instance.logger;
        ((ThreadLocal) logger.first).set("Player");
        logger.logDebug("%d of %s", 2, "items");
        // With no arguments the text is not formatted, so the lone % survives.
        logger.logDebug("100% done");
        // The formatted message and the exception text share one line, and the stack frames follow
        // as separate lines.
        logger.logError(new IllegalStateException("boom"), "failed %s", "x");
        // A null message with an exception prints just the exception's text.
        logger.logError(new RuntimeException("only"), null);
        logger.logObject(null);
        logger.logDebug("");
        logger.logObject("a\nb");
        assertEquals(List.of(B + "2 of items"), lines("TV-Player"));
        List<String> lines = lines("TV");
        assertEquals(B + "100% done", lines.get(0));
        assertEquals(B + "failed x : java.lang.IllegalStateException: boom", lines.get(1));
        assertTrue(lines.get(2).startsWith(B + "\tat app.core.HolderLogTest"));
        assertTrue(lines.contains(B + "java.lang.RuntimeException: only"));
        // A null object prints "null", an empty message prints the placeholder, and a multi-line
        // object is split into one line per line.
        assertEquals(List.of(B + "null", B + "Empty/NULL log message", B + "a", B + "b"), lines.subList(lines.size() - 4, lines.size()));
    }
}
