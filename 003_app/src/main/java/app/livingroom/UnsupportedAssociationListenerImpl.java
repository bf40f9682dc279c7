package app.livingroom;

import android.content.DialogInterface;

/**
 * The card's network is not accepted: confirming the dialog clears the number so that another
 * card can be entered.
 */
public final class UnsupportedAssociationListenerImpl implements UnsupportedAssociationListener {
    public final CardFormInputControllerFragment host;

    public UnsupportedAssociationListenerImpl(CardFormInputControllerFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && this.host.cardNumberInput != null) {
            this.host.cardNumberInput.setInputText("");
            this.host.cardNumberInput.requestFocus();
        }
    }
}
