package app.livingroom;

import android.content.Context;

/**
 * A sectioned list whose sections are report items; ReportEventHandler hands each item a
 * report's outcome and redraws the list.
 */
public abstract class ReportAdapter extends SectionedAdapter {
    public ReportAdapter(Context context) {
        super(context);
    }
}
