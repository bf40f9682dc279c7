/*
 * State container for the creation sheet: the post flag, invited user ids, their photo URLs and
 * the post privacy. applyStateUpdate applies the numbered updates queued by the root component's
 * handlers, and each value passes through a StateHolderImpl before the field is written.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.litho.annotations.Comparable;

import java.util.HashSet;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class WatchTogetherCreationState extends StateContainer {
    @Comparable(type = 3)
    public boolean makePost;

    @Comparable(type = 5)
    public HashSet invitedUsers;

    @Comparable(type = 5)
    public HashSet invitedUserPhotos;

    @Comparable(type = 13)
    public GraphQLPrivacyOption postPrivacy;

    @Override
    public void applyStateUpdate(StateUpdate update) {
        Object[] args = update.args;
        // Type numbers must match the StateUpdate ids used by the root component: 0 post flag, 1
        // privacy, 2 invite toggle.
        switch (update.type) {
            case 0:
                StateHolder5 postHolder = new StateHolderImpl();
                postHolder.set(this.makePost);
                // args[0] holds the new flag, which replaces the earlier value set on the holder.
                boolean isPosting = ((Boolean) args[0]).booleanValue();
                postHolder.set(isPosting);
                this.makePost = (boolean) (Boolean) postHolder.value;
                return;
            case 1:
                StateHolder5 privacyHolder = new StateHolderImpl();
                privacyHolder.set(this.postPrivacy);
                GraphQLPrivacyOption privacy = (GraphQLPrivacyOption) args[0];
                privacyHolder.set(privacy);
                this.postPrivacy = (GraphQLPrivacyOption) privacyHolder.value;
                return;
            case 2:
                StateHolder5 usersHolder = new StateHolderImpl();
                usersHolder.set(this.invitedUsers);

                StateHolder5 photosHolder = new StateHolderImpl();
                photosHolder.set(this.invitedUserPhotos);

                String userId = (String) args[0];
                String photoUrl = (String) args[1];
                boolean isAdding = (Boolean) args[2];

                HashSet users = (HashSet) usersHolder.value;
                HashSet photos = (HashSet) photosHolder.value;

                // Adding skips a null photo URL, so that invitee counts in invitedUsers but not
                // among the photos that enable submit.
                if (isAdding) {
                    users.add(userId);
                    if (photoUrl != null) {
                        photos.add(photoUrl);
                    }
                } else {
                    // Removing takes out both entries, so if two invitees share a photo URL,
                    // removing either one drops that URL for both.
                    users.remove(userId);
                    photos.remove(photoUrl);
                }

                usersHolder.set(users);
                photosHolder.set(photos);

                this.invitedUsers = (HashSet) usersHolder.value;
                this.invitedUserPhotos = (HashSet) photosHolder.value;
                return;
            default:
                return;
        }
    }
}
