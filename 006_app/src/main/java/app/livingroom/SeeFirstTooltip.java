package app.livingroom;

import android.content.Context;

/** Tells the viewer they already see a profile's posts first, in a tooltip on the follow button. */
public final class SeeFirstTooltip {
    public final Context context;
    public final Tooltip popup;

    public SeeFirstTooltip(Context context) {
        this.context = context;
        this.popup = new Tooltip(context, 2);
    }

    /** Names the profile in the tooltip's message. */
    public final void setSeeFirstUserName(String userName) {
        this.popup.setMessage(this.context.getString(R.string.see_first_tooltip_message, userName));
    }
}
