/*
 * Fills one account row from an AccountInfo: the constructor looks up the name, email and calendar
 * button views and sets their text once. bind only attaches the click listener passed in by the
 * caller.
 */
package app.livingroom;

import android.view.View;

public final class AccountInfoViewHolder extends BaseViewHolder implements ViewHolderBinder {
    public final ColorableButton accountEmailView;
    public final ColorableButton accountNameView;
    public final ColorableButton calendarButtonView;

    public AccountInfoViewHolder(View view, AccountInfo accountInfo) {
        super(view);
        this.accountNameView = (ColorableButton) ViewFinder2.findView(view, 2131296288);
        // A null or empty name hides the view, so no blank line is shown. The
        // email below follows the same rule.
        if (StringUtil.isNullOrEmpty(accountInfo.mAccountName)) {
            ((FbTextView) this.accountNameView).setVisibility(View.GONE);
        } else {
            this.accountNameView.setText(accountInfo.mAccountName);
        }
        this.accountEmailView = (ColorableButton) ViewFinder2.findView(view, 2131296287);
        if (StringUtil.isNullOrEmpty(accountInfo.mAccountEmail)) {
            ((FbTextView) this.accountEmailView).setVisibility(View.GONE);
        } else {
            this.accountEmailView.setText(accountInfo.mAccountEmail);
        }
        this.calendarButtonView = (ColorableButton) ViewFinder2.findView(view, 2131296286);
        ColorableButton colorableButton = this.calendarButtonView;
        // The label depends only on whether the calendar id list is empty, with one string
        // resource for an empty list and another otherwise. mCalendarIdList must not be null,
        // since isEmpty is called on it directly.
        colorableButton.setText(accountInfo.mCalendarIdList.isEmpty() ? 2131827052 : 2131827053);
    }

    @Override
    public final void bind(Object obj) {
        // The argument is cast to View.OnClickListener, so any other type throws
        // ClassCastException. Only the calendar button gets the listener.
        this.calendarButtonView.setOnClickListener((View.OnClickListener) obj);
    }
}
