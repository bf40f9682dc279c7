package app.livingroom;

import android.content.Context;

/** The member requests screen's tools button: shows the tools sheet, or a menu of the one tool. */
public final class ToolsHolder extends BaseHolder {
    public final MemberRequestsFragment fragment;
    public final Context context;

    public ToolsHolder(MemberRequestsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
