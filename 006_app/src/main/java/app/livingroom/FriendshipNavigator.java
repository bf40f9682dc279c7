package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Takes a profile's friendship button while the viewer's request to the person is pending
 * (binding 8986): a sheet offers to cancel the request.
 */
public final class FriendshipNavigator {
    public final InjectorLike injector;

    public FriendshipNavigator(InjectorLike injector) {
        this.injector = injector;
    }

    public final void open(ComponentContext context, long userId, String name, String profilePictureUri, ProfileAction action) {
        FriendingClient client = new FriendingClient(this.injector, context.androidContext);
        ActionSheetDialog dialog = new ActionSheetDialog(context.androidContext);
        MenuBuilder menu = new MenuBuilder(context.androidContext);
        menu.addItem(android.R.string.cancel).setOnMenuItemClickListener(item -> {
            client.handleStatusAction(userId, FetchSource.PROFILE, com.facebook.graphql.enums.GraphQLFriendshipStatus.A04, null);
            return true;
        });
        ActionSheetDialog.bindMenu(dialog, context.androidContext, menu);
        dialog.show();
    }
}
