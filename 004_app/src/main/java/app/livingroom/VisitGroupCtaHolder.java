/*
 * An immutable bundle of what a page's visit-group button needs: the shared call-to-action state,
 * the page id, the host activity, the admin flag, the listener told of a ready group, and the
 * group and page models.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A page's "visit group" call-to-action button: joins or links the page's group. */
public final class VisitGroupCtaHolder extends BaseHolder {
    public final VisitGroupCtaParams params;
    public final String pageId;
    public final Activity activity;
    /**
     * The same flag VisitGroupLogger records as is_admin.
     */
    public final boolean hasAdminPermission;
    public final VisitGroupCtaListener listener;
    public final GSTModelShape1S0000000 group;
    public final GSTModelShape1S0000000 page;

    public VisitGroupCtaHolder(VisitGroupCtaParams params, String pageId, Activity activity, boolean hasAdminPermission, VisitGroupCtaListener listener, GSTModelShape1S0000000 group, GSTModelShape1S0000000 page) {
        this.params = params;
        this.pageId = pageId;
        this.activity = activity;
        this.hasAdminPermission = hasAdminPermission;
        this.listener = listener;
        this.group = group;
        this.page = page;
    }
}
