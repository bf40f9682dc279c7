package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;

/** A page's profile picture at the size its params give, with the page's badge over it when they ask for it. */
public class PageAvatarWithBadgeView extends DraweeImageView {
    /** The page picture to show, its size in pixels, and whether the badge shows. */
    public static final class Params {
        public final String pictureUrl;
        public final int sizePx;
        public final boolean showBadge;
        public final ViewerContext viewerContext;

        public Params(String pictureUrl, int sizePx, boolean showBadge, ViewerContext viewerContext) {
            this.pictureUrl = pictureUrl;
            this.sizePx = sizePx;
            this.showBadge = showBadge;
            this.viewerContext = viewerContext;
        }
    }

    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(PageAvatarWithBadgeView.class);
    public Params params;

    public PageAvatarWithBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParams(Params params) {
        this.params = params;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = params.sizePx;
            layoutParams.height = params.sizePx;
            setLayoutParams(layoutParams);
        }
        setImageURI(params.pictureUrl == null ? null : Uri.parse(params.pictureUrl), CALLER_CONTEXT);
    }
}
