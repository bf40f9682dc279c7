/*
 * When an upload finishes, refreshes the host's tab bar by rebuilding the component of the
 * LithoView stored under tab key 1.
 */
package app.livingroom;

import com.facebook.litho.LithoView;

import java.util.HashMap;

public final class LithoViewRefresher implements UploadFinishedListener
{
    public final ThumbnailHost host;

    public LithoViewRefresher(ThumbnailHost thumbnailHost)
    {
        this.host = thumbnailHost;
    }

    @Override // app.livingroom.UploadFinishedListener
    public final void onFinished()
    {
        HashMap hashMap;

        boolean containsKey;

        Integer tabKey = 1;
        hashMap = this.host.tabViews;
        containsKey = hashMap.containsKey(tabKey);
        // If no view is stored under key 1 the callback does nothing; otherwise a freshly built
        // component replaces the view's current one.
        if (containsKey)
        {
            LithoView lithoView = (LithoView) this.host.tabViews.get(tabKey);
            lithoView.setComponent(ThumbnailHost.buildTabBarComponent(this.host));
        }
    }
}
