package app.livingroom;

import android.app.Dialog;
import android.content.Context;

import com.facebook.hatefulfriction.comment.ui.HateFrictionOnCommentFragment;

/** The dialog the hate friction prompt shows in; closing it leaves the comment as it was posted. */
public final class HateFrictionDialog extends Dialog {
    public final HateFrictionOnCommentFragment fragment;

    public HateFrictionDialog(HateFrictionOnCommentFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
