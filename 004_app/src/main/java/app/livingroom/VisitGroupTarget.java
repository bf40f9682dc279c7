package app.livingroom;

import android.content.Context;

/** A group to open and the context to open it from. */
public final class VisitGroupTarget {
    public final Context context;
    public final String groupId;

    public VisitGroupTarget(Context context, String groupId) {
        this.context = context;
        this.groupId = groupId;
    }
}
