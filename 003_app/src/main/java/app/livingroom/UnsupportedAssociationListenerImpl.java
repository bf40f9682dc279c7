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
        // -1 is DialogInterface.BUTTON_POSITIVE.
        if (which == -1 && this.host.cardNumberInput != null) {
            this.host.cardNumberInput.setInputText("");
            this.host.cardNumberInput.requestFocus();
        }
    }
}
