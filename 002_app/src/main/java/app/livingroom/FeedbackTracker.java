package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The live video's tracker bonus button (a count the actor's viewers follow): it shows the
 * tracker's value, and a tap tells the feedback presenter to refresh its binding.
 */
public final class FeedbackTracker implements ButtonDescriptor {
    public final ScopeSnapshot injector;
    public String actorName;
    public String mediaId;
    public Object value;
    public GSTModelShape1S0000000 model;
    public Object currentStory;
    public TrackerCallback callback;
    public BonusButtonView view;

    public FeedbackTracker(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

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
        if (this.callback != null) {
            this.callback.onTrackerUpdated();
        }
    }

    @Override
    public final String getContentDescription() {
        return this.value == null ? null : this.value.toString();
    }

    /** 0: the overflow menu item uses its default layout. */
    @Override
    public final int getLayoutId() {
        return 0;
    }
}
