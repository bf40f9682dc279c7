/*
 * Immutable holder for the texts and click listeners of one contact-info stack; createViewModel
 * builds it and bind reads it field by field, where a null text hides the matching row.
 */
package app.livingroom;

import android.view.View;

public final class ContactInfoViewModel {
    public final String actionText;
    public final View.OnClickListener actionClickListener;
    public final String detailText;
    public final View.OnClickListener detailClickListener;
    public final String linkText;
    public final String subtitleText;
    public final View.OnClickListener subtitleClickListener;
    public final String titleText;

    /**
     * Arguments come in the order title, subtitle, link, detail, action, then the subtitle, detail
     * and action listeners, which differs from the field order.
     */
    public ContactInfoViewModel(String str, String str2, String str3, String str4, String str5, View.OnClickListener onClickListener, View.OnClickListener onClickListener2, View.OnClickListener onClickListener3) {
        this.titleText = str;
        this.subtitleText = str2;
        this.linkText = str3;
        this.detailText = str4;
        this.actionText = str5;
        this.subtitleClickListener = onClickListener;
        this.detailClickListener = onClickListener2;
        this.actionClickListener = onClickListener3;
    }
}
