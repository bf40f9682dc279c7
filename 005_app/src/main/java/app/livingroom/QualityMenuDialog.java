package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

/** The action sheet of video qualities; it tells the selector's listener when it shows and when it goes. */
public final class QualityMenuDialog extends ActionSheetDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public final QualitySelectorClickListener owner;

    public QualityMenuDialog(QualitySelectorClickListener owner, Context context) {
        super(context);
        this.owner = owner;
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (owner.listener != null) {
            owner.listener.onQualityMenuShow();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (owner.listener != null) {
            owner.listener.onQualityMenuDismiss();
        }
    }
}
