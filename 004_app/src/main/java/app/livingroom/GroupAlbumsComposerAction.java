/*
 * Launches the album creator for a group when it gets an AlbumCreatorLaunchInput event.
 * handleAction takes the intent factory from ServiceLocator through the host's injector context
 * and builds ALBUM_CREATE input that targets the group by id and name. It then starts the intent
 * for result with request code 1991 through the host's launcher. host must be set, since the
 * no-argument constructor leaves it null.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;

public final class GroupAlbumsComposerAction extends AbstractAdapterItem {
    public AlbumHostContext host;

    public final Class getModelClass() {
        return AlbumCreatorLaunchInput.class;
    }

    public final void handleAction(Event event) {
        AlbumCreatorLaunchInput input = (AlbumCreatorLaunchInput) event;

        AlbumHostContext context = this.host;
        String groupId = input.groupId;
        String groupName = input.groupName;

        AlbumCreatorIntentFactory intentFactory =
                (AlbumCreatorIntentFactory) ServiceLocator.get(0, 8698, context.injectorContext);

        AlbumCreatorInputBuilder inputBuilder = AlbumCreatorInput.A00(VisibilityState2.ALBUM_CREATE);
        // groupId must parse as a decimal long: "4821" targets group 4821 of type GROUP, while
        // non-numeric text makes Long.parseLong throw NumberFormatException.
        ComposerTargetDataBuilder targetBuilder =
                ComposerTargetData.A00(Long.parseLong(groupId), ComposerTargetType.GROUP);
        targetBuilder.setGroupName(groupName);
        inputBuilder.setTargetData(targetBuilder.build());

        new AlbumCreatorInput(inputBuilder);

        Intent intent = intentFactory.createIntent();
        context.launcher.startActivityForResult(intent, 1991, context);
    }

    public GroupAlbumsComposerAction() {}

    public GroupAlbumsComposerAction(AlbumHostContext host) {
        this();
        this.host = host;
    }
}
