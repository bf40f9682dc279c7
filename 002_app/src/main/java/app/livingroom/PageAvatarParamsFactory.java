package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;

/** Makes the avatar params of the page a post goes to. */
public class PageAvatarParamsFactory {
    public PageAvatarWithBadgeView.Params create(ComposerPageTargetData page, int sizePx, boolean showBadge, ViewerContext viewerContext) {
        return new PageAvatarWithBadgeView.Params(page == null ? null : page.pageProfilePicUrl, sizePx, showBadge, viewerContext);
    }
}
