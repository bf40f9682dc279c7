/*
 * Builds a fresh action sheet on each click of the album title bar's edit button, with items
 * chosen by flags fixed at construction. Each click also makes one AlbumActionHelper from the
 * controller's injector and viewer context. Every item's listener acts through that helper, so all
 * actions in one sheet work on the same album and viewer.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The album title bar's edit button: an action sheet of what the viewer may do with the album.
 * Whoever may edit it can rename or delete it; a tagged viewer may turn the album's notifications
 * on or off, whichever they are not.
 */
public final class EditActionListener extends ViewClickHandler {
    /**
     * Fixed at construction and only read at click time, so a later change in the album's state
     * shows only in a new listener.
     */
    public final AlbumTitleBarController controller;
    public final GraphQLAlbum album;
    public final Fragment fragment;
    public final boolean canEditAlbum;
    public final boolean isPage;
    public final boolean isUserTagged;
    public final boolean canTurnOnNotifications;
    public final boolean canTurnOffNotifications;
    public final boolean canEditContributors;

    public EditActionListener(AlbumTitleBarController controller, GraphQLAlbum album, Fragment fragment, boolean canEditAlbum, boolean isPage,
            boolean isUserTagged, boolean canTurnOnNotifications, boolean canTurnOffNotifications, boolean canEditContributors) {
        this.controller = controller;
        this.album = album;
        this.fragment = fragment;
        this.canEditAlbum = canEditAlbum;
        this.isPage = isPage;
        this.isUserTagged = isUserTagged;
        this.canTurnOnNotifications = canTurnOnNotifications;
        this.canTurnOffNotifications = canTurnOffNotifications;
        this.canEditContributors = canEditContributors;
    }

    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        Context context = view.getContext();
        // Built once per click and shared by every item below.
        final AlbumActionHelper helper = newActionHelper(context);
        MenuBuilderImpl menu = new MenuBuilderImpl(context);
        // One flag gates both rename and delete, so they appear together or not at all.
        if (this.canEditAlbum) {
            menu.addItem("Rename album").clickListener = new RenameAlbumMenuListener(helper);
            // The fragment's activity is read at click time, not at construction.
            menu.addItem("Delete album").clickListener = new DeleteAlbumMenuListener(helper, this.fragment.getActivity());
        }
        // The two notification items are gated separately. If no flag is set, the sheet is still
        // shown, with no items.
        if (this.canTurnOnNotifications) {
            // Returning true marks the item click as handled.
            menu.addItem("Turn on notifications").clickListener = item -> {
                helper.setNotifyMe(true);
                return true;
            };
        }
        if (this.canTurnOffNotifications) {
            menu.addItem("Turn off notifications").clickListener = item -> {
                helper.setNotifyMe(false);
                return true;
            };
        }
        ActionSheetDialog dialog = new ActionSheetDialog(context, menu);
        // The sheet can be dismissed with back or with a touch outside it, and no item runs.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private AlbumActionHelper newActionHelper(Context context) {
        // The cast requires the controller's injector to be an InjectorContext. The GraphQL
        // client, photo futures and task manager singletons below all come from it.
        final InjectorContext injector = (InjectorContext) this.controller.assistedProvider.injector;
        GraphServiceClient graphQLExecutor = GraphServiceClient.getInstance(injector);
        ManagedProvider albumDataProvider = () -> AlbumCreatorLauncherProvider.getInstance(injector);
        // The user name is read lazily, when the helper asks for it. The user id is read now, when
        // the helper is built. A null viewer context gives null for both.
        ManagedProvider userNameProvider = () -> this.controller.viewerContext == null ? null : this.controller.viewerContext.mUsername;
        return new AlbumActionHelper(new InstanceProvider(context),
            new InstanceProvider(this.controller.viewerContext == null ? null : this.controller.viewerContext.mUserId), this.album,
            albumDataProvider, PhotosFuturesGenerator.getInstance(injector), new NotifyMeMutations(graphQLExecutor), userNameProvider,
            BackgroundTaskManager.getInstance(injector), graphQLExecutor);
    }
}
