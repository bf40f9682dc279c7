package app.livingroom;

import android.os.Bundle;
import android.view.View;
import com.facebook.graphql.model.GraphQLActor;

/** The live video's subscribe bonus button: a tap follows the video's actor through its call to action. */
public final class SubscribeButtonController implements ButtonDescriptor {
    public GraphQLActor actor;
    public String mediaId;
    public String label;
    public String origin;
    public Bundle args;

    public final ScopeSnapshot injector;
    public BonusButtonView view;

    public SubscribeButtonController(InjectorContext injectorContext) {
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
        if (this.args != null) {
            ((CtaLauncher) ServiceLocator.get(2, 9358, this.injector)).setArguments(this.args);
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
