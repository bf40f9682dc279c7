package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The screen a report-dialog step happens on, with the extra values logged beside it. */
public final class ReportEventData {
    public final String screen;
    public final Map<String, String> extraData = new HashMap<>();

    public ReportEventData(String screen) {
        this.screen = screen;
    }
}
