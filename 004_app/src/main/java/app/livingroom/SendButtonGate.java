package app.livingroom;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * The send button of a surface (service 9871): on a surface it is turned on for, a tap on "send as
 * message" opens the send sheet for that surface instead of the share routes.
 */
public final class SendButtonGate {
    private final Set enabledSurfaces = new HashSet();

    public final synchronized void setEnabled(String surface, boolean enabled) {
        if (enabled) {
            this.enabledSurfaces.add(surface);
        } else {
            this.enabledSurfaces.remove(surface);
        }
    }

    public final synchronized boolean isEnabled(String surface) {
        return this.enabledSurfaces.contains(surface);
    }

    /** Opens the send sheet of the product, told which surface's button opened it. */
    public final void show(Context context, String product, String surface) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra("product", product);
        intent.putExtra("surface", surface);
        IntentLauncher.startActivity(Intent.createChooser(intent, null), context);
    }
}
