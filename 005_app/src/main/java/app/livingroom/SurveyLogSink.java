package app.livingroom;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where the answers to inline surveys on stories go: each response is kept, oldest first, and
 * written to the log. No survey server is reached from here.
 */
public class SurveyLogSink {
    public final List<JSONObject> responses = Collections.synchronizedList(new ArrayList<JSONObject>());

    public void log(JSONObject response) {
        this.responses.add(response);
        Log.i("InlineSurvey", response.toString());
    }
}
