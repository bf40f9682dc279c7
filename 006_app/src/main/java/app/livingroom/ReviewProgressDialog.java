package app.livingroom;

import android.app.ProgressDialog;
import android.content.Context;

/** The spinner dialog shown while a review is posted, saved or deleted. */
public class ReviewProgressDialog extends ProgressDialog {
    public ReviewProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setCancelable(false);
    }
}
