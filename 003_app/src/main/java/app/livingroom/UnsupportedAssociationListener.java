package app.livingroom;

import android.content.DialogInterface;

/**
 * Told which button the user pressed in the dialog that says the card's network is not accepted.
 */
public interface UnsupportedAssociationListener extends DialogInterface.OnClickListener {
}
