/*
 * Holds a button row's title, subtitle, action text and click listener, taken by the constructor
 * in that order into public mutable fields.
 */
package app.livingroom;

import android.view.View;

public final class ButtonItem {
    public View.OnClickListener clickListener;
    public String title;
    public String subtitle;
    public String actionText;

    public ButtonItem(String str, String str2, String str3, View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        this.title = str;
        this.subtitle = str2;
        this.actionText = str3;
    }
}
