/*
 * On a tap, builds the actor's profile uri with the metadata view's context tag. It then opens
 * that uri through a navigator made from the tapped view's context, passing the actor's name and
 * the same tag.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLActor;

/** A tap on the broadcaster's picture over a live video: opens the broadcaster's profile. */
public final class LiveProfilePictureClickListener implements View.OnClickListener {
    public final LiveMetadataView metadataView;
    public final GraphQLActor actor;

    public LiveProfilePictureClickListener(LiveMetadataView metadataView, GraphQLActor actor) {
        this.metadataView = metadataView;
        this.actor = actor;
    }

    @Override
    public final void onClick(View view) {
        String profileUri = new ProfileUriBuilder().buildProfileUri(null, this.actor.getId(), this.metadataView.contextTag);
        // The context is read from the view on each tap, so the listener keeps no context of its
        // own.
        new ProfileNavigator(ServiceLocator.get(view.getContext())).openProfile(profileUri, this.actor.getName(), null, this.metadataView.contextTag);
    }
}
