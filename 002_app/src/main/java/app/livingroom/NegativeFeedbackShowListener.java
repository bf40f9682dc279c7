/*
 * Once the negative feedback dialog is shown, stores its three buttons in the shared ButtonHolder
 * and hides the neutral and negative buttons. It then wires the dialog and its content views into
 * the fragment's NegativeFeedbackController. Next it builds a NegativeFeedbackSession from the
 * fragment's fields and hands the session to the controller along with the fragment's primary and
 * secondary text.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.negativefeedback.ui.NegativeFeedbackDialogFragment;

/**
 * Sets the initial state of the {@link NegativeFeedbackDialogFragment} when it shows
 */
public final class NegativeFeedbackShowListener implements DialogInterface.OnShowListener {
    public final NegativeFeedbackDialogFragment fragment;

    public final ButtonHolder buttonHolder;

    public NegativeFeedbackShowListener(final NegativeFeedbackDialogFragment negativeFeedbackDialogFragment, final ButtonHolder buttonHolder) {
        this.fragment = negativeFeedbackDialogFragment;
        this.buttonHolder = buttonHolder;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // getButton can return null, which is why each button is null-checked below.
        this.buttonHolder.neutralButton = this.fragment.A01.getButton(-3);
        this.buttonHolder.positiveButton = this.fragment.A01.getButton(-1);
        this.buttonHolder.negativeButton = this.fragment.A01.getButton(-2);

        // Recoloring needs a context, so it is skipped when the fragment has none.
        if (this.buttonHolder.negativeButton != null && ((Fragment) this.fragment).getContext() != null) {
            this.buttonHolder.negativeButton.setTextColor(ColorResolver2.getColor(((Fragment) this.fragment).getContext(), ColorToken.SECONDARY_TEXT));
        }

        if (this.buttonHolder.neutralButton != null) {
            this.buttonHolder.neutralButton.setVisibility(View.GONE);
        }
        if (this.buttonHolder.negativeButton != null) {
            this.buttonHolder.negativeButton.setVisibility(View.GONE);
        }

        this.fragment.A01.getWindow().setSoftInputMode(4);

        NegativeFeedbackController controller = this.fragment.A04;
        controller.dialog = this.fragment.A01;
        controller.contentFrame = (FrameLayout) controller.dialog.findViewById(2131297999);
        controller.contentLayout = (LinearLayout) controller.dialog.findViewById(2131302166);

        // Three kinds of session: one with the numeric A00 when it is not -1, else one with the
        // A03 object plus payload fields A09 and A0A, else one with neither. The three string
        // arguments are always empty.
        if (this.fragment.A00 != -1) {
            final NegativeFeedbackSession session = controller.session = new NegativeFeedbackSession(this.fragment.A08, this.fragment.A00, null, "", "", "", false);
            controller.primaryText = this.fragment.A06;
            controller.secondaryText = this.fragment.A07;
            NegativeFeedbackController.showSession(controller, session);
        } else if (this.fragment.A03 != null) {
            final NegativeFeedbackSession session = new NegativeFeedbackSession(this.fragment.A08, -1L, this.fragment.A03, "", "", "", false);
            controller.session = session;
            // Only this branch copies the payload and payload items, and it does so after storing
            // the session on the controller.
            session.payload = this.fragment.A09;
            session.payloadItems = this.fragment.A0A;
            controller.primaryText = this.fragment.A06;
            controller.secondaryText = this.fragment.A07;
            NegativeFeedbackController.showSession(controller, session);
        } else {
            final NegativeFeedbackSession session = controller.session = new NegativeFeedbackSession(this.fragment.A08, -1L, null, "", "", "", false);
            controller.primaryText = this.fragment.A06;
            controller.secondaryText = this.fragment.A07;
            NegativeFeedbackController.showSession(controller, session);
        }
    }
}
