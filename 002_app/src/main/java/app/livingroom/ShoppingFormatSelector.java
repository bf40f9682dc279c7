package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.facebook.litho.LithoView;

/**
 * Chooses the live shopping format: shows the seller the live video policy in a full-screen dialog
 * first, and logs that it was shown. Cancelling the dialog keeps the previous format.
 */
public class ShoppingFormatSelector implements DialogInterface.OnCancelListener {
    /** Full screen, over the composer. */
    public static final int DIALOG_MODE = 1;
    public final Context context;
    public final LithoView lithoView;
    public final View contentView;
    public final PolicyLogger policyLogger = new PolicyLogger();
    public BroadcastHost host;
    public PolicyDialog dialog;
    public String entrySource;
    public String pageId;

    public ShoppingFormatSelector(Context context) {
        this.context = context;
        this.lithoView = new LithoView(context);
        this.contentView = this.lithoView;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
