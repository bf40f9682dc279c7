/*
 * Mounts a horizontal LinearLayout and fills it with one rounded avatar per profile url, in list
 * order, each loaded with callerContext. The row is rebuilt from scratch on every mount and
 * emptied on unmount, so reused content never keeps avatars from an earlier list.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.List;

/**
 * The round profile pictures of people, side by side, each size pixels across; an empty url
 * leaves its circle without a picture.
 */
public final class PeopleBadgeComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List<String> profileUrls;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int size;

    public PeopleBadgeComponent() {
        super("PeopleBadgeComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        row.removeAllViews();
        // A null list leaves the row empty, with no avatars at all.
        if (this.profileUrls == null) {
            return;
        }
        for (String url : this.profileUrls) {
            DraweeImageView avatar = new DraweeImageView(row.getContext());
            avatar.getHierarchy().setRoundingParams(ImageSizeOptions.create());
            // An empty or null url sets no image instead of being parsed, so its circle stays
            // blank.
            avatar.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url), this.callerContext);
            // size is in pixels and is used for both width and height, so each avatar is square.
            row.addView(avatar, new LinearLayout.LayoutParams(this.size, this.size));
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((LinearLayout) content).removeAllViews();
    }
}
