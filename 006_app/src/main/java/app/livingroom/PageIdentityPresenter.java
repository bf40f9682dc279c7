package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Presents a page's identity header: whether the viewer has saved the page, and the outcome of
 * each action taken on it, which goes to the action listener with the page's id (field 231).
 */
public final class PageIdentityPresenter {
    public final ScopeSnapshot injector;
    public final GSTModelShape1S0000000 pageModel;
    public final ActionListener actionListener;
    public boolean saved;

    public PageIdentityPresenter(InjectorContext injector, GSTModelShape1S0000000 pageModel, ActionListener actionListener) {
        this.injector = new ScopeSnapshot(2, injector);
        this.pageModel = pageModel;
        this.actionListener = actionListener;
    }

    public static void setSaveState(PageIdentityPresenter presenter, boolean saved) {
        presenter.saved = saved;
    }

    /** Told of the outcome of each action taken on the page. */
    public interface ActionListener {
        void dispatch(Enum kind, String pageId, ActionClickEvent event);
    }
}
