package app.livingroom;

import android.view.View;

/** The live video's "new here?" bonus button: a tap shows its presenter's nux tooltip again. */
public final class NuxButtonController implements ButtonDescriptor {
    public String mediaId;
    public LiveFeedbackPresenter presenter;
    public boolean isGroupStory;

    public final ScopeSnapshot injector;
    public BonusButtonView view;

    public NuxButtonController(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    /** Shows the button in view and lets a tap on it act. */
    public final void setView(BonusButtonView view) {
        this.view = view;
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> onClick());
    }

    public final void unloadView() {
        if (this.view != null) {
            this.view.setOnClickListener(null);
            this.view = null;
        }
    }

    @Override
    public final void onTap() {
        if (this.presenter != null) {
            LiveFeedbackPresenter.maybeShowNux(this.presenter);
        }
    }

    @Override
    public final String getContentDescription() {
        return this.view == null || this.view.getContentDescription() == null ? null : this.view.getContentDescription().toString();
    }

    /** 0: the overflow menu item uses its default layout. */
    @Override
    public final int getLayoutId() {
        return 0;
    }
}
