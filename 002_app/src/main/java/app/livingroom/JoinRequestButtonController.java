package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLActor;

/** The live video's request-to-join bonus button: a tap asks to join the actor's group, and the button goes. */
public final class JoinRequestButtonController extends PopupDismisser implements ButtonDescriptor {
    public final ScopeSnapshot injector;
    public GraphQLActor actor;
    public String mediaId;
    public String userName;
    public BonusButtonController controller;
    public BonusButtonView view;

    public JoinRequestButtonController(InjectorContext injectorContext) {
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

    /** The request is made once; the row drops the button and keeps it out while the request stands. */
    @Override
    public final void onTap() {
        BonusButtonController bonusController = this.controller;
        if (bonusController != null && !bonusController.joinRequested) {
            bonusController.joinRequested = true;
            bonusController.removeJoinRequestButton();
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
