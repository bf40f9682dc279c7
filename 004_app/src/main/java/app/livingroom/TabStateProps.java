package app.livingroom;

import android.content.Context;

/** The props a targeted tab's data is fetched with: its session, the entry point and the parent session. */
public final class TabStateProps {
    public final Context context;
    public String sessionId;
    public String entryPoint;
    public String parentSessionId;

    public TabStateProps(Context context) {
        this.context = context;
    }
}
