/*
 * Decides whether to show the album-creator nudge and shows it as a snackbar. getStatus returns
 * SHOW only when all of these hold: an album is set, shown is false, the viewer is not the album's
 * actor, the owner is not an Event, Group or Page, and a gatekeeper check passes. Every other path
 * returns HIDDEN. onTriggered then builds the snackbar, whose action, AlbumCreatorClickListener,
 * reads this controller's injector and fragment at click time.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Nudge for a viewer on someone else's album, offering to create an album of their own.
 * anchorView, fragment and album must be set before getStatus and onTriggered are called.
 */
public final class AlbumCreatorInterstitialController implements InterstitialController, InterstitialController4 {

    public ScopeSnapshot injector;

    public View anchorView = null;
    public Fragment fragment = null;

    public GraphQLAlbum album = null;

    public boolean shown = false;

    private AlbumCreatorInterstitialController(InjectorContext injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    public static final AlbumCreatorInterstitialController create(InjectorContext injector) {
        return new AlbumCreatorInterstitialController(injector);
    }

    public final String getInterstitialId() {
        return "4957";
    }

    public final long getDurationMs() {
        return 86400000;
    }

    public final Integer getStatus(InterstitialTrigger trigger) {
        if (this.album != null && !this.shown) {
            ViewerContext context = (ViewerContext) ServiceLocator.getServiceById(17122, this.injector);
            // isAlbumOwner throws if the viewer's user id is null or empty, so getStatus needs a
            // viewer context with a non-empty user id.
            if (!AlbumPermissionUtil.isAlbumOwner(this.album, context.mUserId)) {
                // An owner with no type name skips this filter and falls through to the gatekeeper
                // check.
                if (this.album.getOwner() != null && this.album.getOwner().getTypeName() != null) {
                    String typeName = this.album.getOwner().getTypeName();

                    if ("Event".equals(typeName) || "Group".equals(typeName) || "Page".equals(typeName)) {
                        return VisibilityState2.HIDDEN;
                    }
                }

                // Even a viewer who does not own the album gets HIDDEN unless this gatekeeper is
                // enabled.
                if (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector)).isEnabled(2306129316028881084L)) {
                    return VisibilityState2.SHOW;
                }
            }
        }

        return VisibilityState2.HIDDEN;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(
            new InterstitialTrigger(InterstitialTrigger.Action.A08)
        );
    }

    public final void onTimeUpdated(long time) { }

    public final void onTriggered(Context context, InterstitialTrigger trigger, Object obj) {
        // Both checks throw NullPointerException before any snackbar is built.
        Preconditions.checkNotNull(this.anchorView);
        Preconditions.checkNotNull(this.fragment);

        TextTransformer textTransformer = (TextTransformer) ServiceLocator.getServiceById(34063, this.injector);

        SnackbarBuilder snackbarBuilder = SnackbarBuilder.make(this.anchorView, 2131821658, 0);

        // The listener holds this controller rather than a copy of the fragment, so it uses
        // whatever fragment is set when the action is tapped.
        snackbarBuilder.setAction(2131821659, new AlbumCreatorClickListener(this));
        snackbarBuilder.setActionTextColor(Color.WHITE);
        // Action text is white on the accent background.
        snackbarBuilder.setBackgroundColor(ColorResolver2.resolve(context, ColorToken.ACCENT));

        ((Button) ((View) ((BaseSnackbar) snackbarBuilder.snackbar).view).findViewById(2131303866)).setTransformationMethod(textTransformer);

        snackbarBuilder.show();
    }

}
