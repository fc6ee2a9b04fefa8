package app.fn;

import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Tv;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Turns XMLTV programmes into EpgData. */
public class EpgParser {
    /** The XMLTV time format, e.g. "20240101083000 +0800". */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);

    public static EpgData toEpgData(Date start, Date stop, Tv.Programme programme) {
        // Formats start and stop as "HH:mm", e.g. "08:30". The raw millis are passed along as
        // well.
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Shown in the guide's time zone, the one set on dateFormat (SwitchConsumer kind 8).
        time.setTimeZone(dateFormat.getTimeZone());
        return new EpgData(programme.getTitle(), time.format(start), time.format(stop), start.getTime(), stop.getTime());
    }
}
