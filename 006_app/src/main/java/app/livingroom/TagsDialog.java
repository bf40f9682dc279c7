package app.livingroom;

import android.app.Dialog;
import android.content.Context;

import com.google.common.base.Optional;

/** The dialog listing a photo's tags; transformTarget, when present, follows the photo's zoom. */
public class TagsDialog extends Dialog {
    public Optional transformTarget = Optional.absent();

    public TagsDialog(Context context) {
        super(context);
    }
}
