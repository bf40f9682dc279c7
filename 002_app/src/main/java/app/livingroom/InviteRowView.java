package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.singleclickinvite.SingleClickInviteUserToken;

/**
 * One row of the single-click invite list: the user's name and an invite button. A token without
 * an invite button leaves the button as a label and takes the tap on the whole row. The row is its
 * own holder, stored as a tag under the id TokenClickListener reads.
 */
public final class InviteRowView extends LinearLayout implements TokenViewHolder {
    public static final int HOLDER_TAG = 2131296262;
    public final TextView nameView;
    public final Button inviteButton;
    public SingleClickInviteUserToken item;

    public InviteRowView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        this.nameView = new TextView(context);
        this.nameView.setPadding(padding, 0, padding, 0);
        addView(this.nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.inviteButton = new Button(context);
        addView(this.inviteButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setTag(HOLDER_TAG, this);
        this.inviteButton.setTag(HOLDER_TAG, this);
    }

    /** Shows the token; a user already invited shows the sent state and takes no more taps. */
    public final void bind(SingleClickInviteUserToken token) {
        this.item = token;
        this.nameView.setText(token.getDisplayName());
        this.inviteButton.setClickable(token.hasInviteButton);
        this.inviteButton.setFocusable(token.hasInviteButton);
        showInvited(token.isSelected);
    }

    /** A disabled row or button performs no click, so an invited user is not invited twice. */
    private void showInvited(boolean invited) {
        this.inviteButton.setText(invited ? R.string.single_click_invite_sent : R.string.single_click_invite_button);
        this.inviteButton.setEnabled(!invited);
        setEnabled(!invited);
    }

    @Override
    public final SingleClickInviteUserToken getUserToken() {
        return this.item;
    }

    /** After an invite the row drops its invite action until it is bound again. */
    @Override
    public final void resetState() {
        showInvited(true);
    }
}
