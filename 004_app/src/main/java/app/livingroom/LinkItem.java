/*
 * Holds a link row's title, subtitle and click listener in public mutable fields set by the
 * constructor.
 */
package app.livingroom;

import android.view.View;

public final class LinkItem {
    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;

    public LinkItem(String str, String str2, View.OnClickListener onClickListener) {
        this.title = str;
        this.subtitle = str2;
        this.clickListener = onClickListener;
    }
}
