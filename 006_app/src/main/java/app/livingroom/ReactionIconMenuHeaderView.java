/*
 * Header row view holding an icon and an auxiliary icon, both found by id in the constructor.
 * setIconUri loads the icon or hides it. auxIconView is public, so part definitions can set its
 * visibility directly, and setAuxOnClickListener attaches its click handler.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class ReactionIconMenuHeaderView extends ReactionRowView implements CallerContextable {
    public ImageView auxIconView;
    private DraweeImageView iconView;
    public static final String originalName = "com.facebook.reaction.feed.rows.ui.ReactionIconMenuHeaderView";
    private static final CallerContext callerContext = CallerContext.forClass(ReactionIconMenuHeaderView.class, "reaction_dialog");

    @Override
    public final void setIconUri(Uri uri) {
        // A null uri skips loading and hides the icon; a non-null uri is loaded and shown.
        if (uri != null) {
            this.iconView.setImageURI(uri, callerContext);
        }
        this.iconView.setVisibility(uri == null ? View.GONE : View.VISIBLE);
    }

    public final void setAuxOnClickListener(View.OnClickListener onClickListener) {
        this.auxIconView.setOnClickListener(onClickListener);
    }

    @Override
    public final int getContentViewId() {
        // Same layout id as the componentType of
        // CollapsableIconMessageUnitComponentPartDefinition.
        return 2132280016;
    }

    public ReactionIconMenuHeaderView(Context context) {
        super(context);
        this.iconView = (DraweeImageView) ViewFinder2.findView(this, 2131302809);
        this.auxIconView = (ImageView) ViewFinder2.findView(this, 2131302810);
    }
}
