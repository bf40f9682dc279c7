package X;

import app.livingroom.TitleBarController;

import android.content.Context;
import android.view.View;

import com.facebook.inject.MergedAPAProvider;

/**
 * Titles a page's admin view: its page's name on the bound title bar, or on the Litho header when
 * the header draws it; a tap on the title goes to the click handler.
 */
public final class TitleBarDelegate {
    public final MergedAPAProvider provider;
    public final Context context;
    public final String pageName;
    public Long pageId;
    public TitleBarController titleBarController;
    public Object host;
    public View.OnClickListener clickHandler;
    public View headerView;
    public boolean headerShowsTitle;

    public TitleBarDelegate(MergedAPAProvider provider, Context context, String pageName) {
        this.provider = provider;
        this.context = context;
        this.pageName = pageName;
    }

    public final void bind(long pageId, TitleBarController titleBarController, Object host) {
        this.pageId = pageId;
        this.titleBarController = titleBarController;
        this.host = host;
    }

    /** Shows the page's name on the bound title bar unless the header draws it. */
    public final void refresh() {
        if (this.titleBarController != null && !this.headerShowsTitle && this.pageName != null) {
            this.titleBarController.setTitle(this.pageName);
        }
    }

    public final void setHeader(boolean headerShowsTitle, View headerView) {
        this.headerShowsTitle = headerShowsTitle;
        this.headerView = headerView;
        if (headerView != null && this.clickHandler != null) {
            headerView.setOnClickListener(this.clickHandler);
        }
        refresh();
    }
}
