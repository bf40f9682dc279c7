package app.livingroom;

import android.content.Intent;

/** A boost flow's result for its caller, and whether the flow's screen closes with it. */
public final class ResultEvent implements Event {
    public final Intent intent;
    public final boolean finish;

    public ResultEvent(Intent intent, boolean finish) {
        this.intent = intent;
        this.finish = finish;
    }
}
