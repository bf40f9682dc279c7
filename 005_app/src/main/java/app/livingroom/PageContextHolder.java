package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashSet;
import java.util.Set;

/**
 * The page context of the open instant article (service 33479): the viewer, and the page whose
 * model was fetched for the article's call-to-action.
 */
public final class PageContextHolder {
    private final Provider<String> viewerIdProvider;
    private GSTModelShape1S0000000 pageModel;
    private final Set<String> loggedCtaIds = new HashSet<>();

    public PageContextHolder(InjectorLike injector) {
        this.viewerIdProvider = UserIdProvider.create(injector);
    }

    public final String getViewerId() {
        return this.viewerIdProvider.get();
    }

    public final synchronized void setPageModel(GSTModelShape1S0000000 pageModel) {
        this.pageModel = pageModel;
    }

    /** True when pageId names the page last fetched for this article. */
    public final synchronized boolean isCurrentPage(String pageId) {
        return this.pageModel != null && pageId != null && pageId.equals(GSTModelShape1S0000000.A3O(this.pageModel, 38));
    }

    /** True the first time a CTA's impression comes in for this article, false after. */
    public final synchronized boolean shouldLog(String ctaId) {
        return ctaId != null && this.loggedCtaIds.add(ctaId);
    }
}
