package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The answers a survey is launched with. */
public final class SurveyExtras {
    public final Map<String, String> values;

    public SurveyExtras(Map values) {
        this.values = new HashMap<>(values);
    }
}
