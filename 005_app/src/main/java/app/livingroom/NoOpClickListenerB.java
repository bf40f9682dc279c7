/*
 * Dialog click listener that ignores every click.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class NoOpClickListenerB implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
