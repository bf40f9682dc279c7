package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a group, or a link inside one, from the groups tab and its units. Every opening carries
 * the surface it came from and the spec that asked, so the group screen can log the referrer. As
 * the content launcher bound as 8843 it also opens content by id and intents handed to it.
 */
public final class GroupNavigator implements ContentLauncher {
    public final InjectorLike injector;

    public GroupNavigator(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * The intent that opens the group: the group id, the tab type it was picked in, whether the
     * group opens on its own (not the tab's feed), whether navigation was checked first, the
     * source kind and the pog's position.
     */
    public final Intent createIntent(String groupId, Object tabType, boolean standalone, boolean navigationChecked, int sourceKind, int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("fb").authority("group").appendPath(groupId).build());
        intent.putExtra("group_feed_id", groupId);
        if (tabType != null) {
            intent.putExtra("group_tab_type", String.valueOf(tabType));
        }
        intent.putExtra("group_standalone", standalone);
        intent.putExtra("group_navigation_checked", navigationChecked);
        intent.putExtra("group_source_kind", sourceKind);
        intent.putExtra("group_position", position);
        return intent;
    }

    /** Opens the group with source as its referrer; caller names the spec that asked. */
    public final boolean openGroup(Context context, String groupId, String source, String caller) {
        if (groupId == null) {
            return false;
        }
        Intent intent = createIntent(groupId, null, true, false, 0, -1);
        intent.putExtra("group_referrer", source);
        intent.putExtra("group_caller", caller);
        return IntentLauncher.launch(intent, context);
    }

    public final boolean navigateToGroup(Context context, String groupId, String source, String caller) {
        return openGroup(context, groupId, source, caller);
    }

    /**
     * Opens the picker of the new group's photo: media of the given type, for the group of that
     * name, as its cover photo or its icon.
     */
    public final boolean startPhotoFlow(Context context, String groupName, String mediaType, boolean coverPhoto, String caller) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mediaType);
        intent.putExtra("group_name", groupName);
        intent.putExtra("group_cover_photo", coverPhoto);
        intent.putExtra("group_caller", caller);
        return IntentLauncher.launch(intent, context);
    }

    /** Opens a link the group's units show, such as a top story's, in the screen that takes it. */
    public final boolean navigate(Context context, String url, Object visibilityState, String caller) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("group_caller", caller);
        if (visibilityState != null) {
            intent.putExtra("group_visibility_state", String.valueOf(visibilityState));
        }
        return IntentLauncher.launch(intent, context);
    }

    /** Opens the intent from the app's context. */
    @Override
    public final void show(Intent target) {
        IntentLauncher.launch(target, ContextProvider.getAppContext(this.injector));
    }

    /** Opens the live story of the given video id. */
    @Override
    public final void launch(Context context, String contentId) {
        navigate(context, String.format(StringResources2.LIVE_STORY_URI_FORMAT, contentId), null, "living_room");
    }
}
