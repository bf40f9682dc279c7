package app.livingroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu shown after a save: add the item to one of the viewer's lists, to the suggested list,
 * or to a new list. The pick is written to the listener's mode; when the menu closes,
 * SaveMenuActionRunnable moves the save flow on by that mode (DISMISS when nothing was picked).
 */
public final class SavedListsMenuDialogController {
    public final Context activity;
    public final SaveCollectionItem selectedItem;
    /** Set when the menu is its own screen: closing it finishes the activity. */
    public final boolean shouldFinish;
    public final Integer saveSource;
    public final GraphQLSaveCollectionUpsellBottomSheetType bottomSheetType;
    public final GSTModelShape1S0000000 savedModel;
    public final GatekeeperStore gatekeeper;
    public final EventBus eventBus;
    /** True when no upsell follows the pick. */
    public boolean skipUpsell;
    public PostSaveDialogListener listener;

    public SavedListsMenuDialogController(APAProviderShape0S0000000 provider, Activity activity, SaveCollectionItem selectedItem, boolean shouldFinish, Integer saveSource, GraphQLSaveCollectionUpsellBottomSheetType bottomSheetType, GSTModelShape1S0000000 savedModel) {
        this.activity = activity;
        this.selectedItem = selectedItem;
        this.shouldFinish = shouldFinish;
        this.saveSource = saveSource;
        this.bottomSheetType = bottomSheetType;
        this.savedModel = savedModel;
        this.gatekeeper = MobileConfigProvider.getInstance(provider.injector);
        this.eventBus = EventBus.getInstance(provider.injector);
        this.skipUpsell = bottomSheetType == null;
    }

    public final void show() {
        final List<String> modes = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        modes.add(StringConstants5.$const$string(325));
        labels.add(this.activity.getString(R.string.saved_lists_add_title));
        // A suggested list is offered only when the server sent one with the save.
        String suggestedName = this.savedModel == null ? null : this.savedModel.getString("name".hashCode());
        if (suggestedName != null && (this.bottomSheetType == GraphQLSaveCollectionUpsellBottomSheetType.HARDCODED_SUGGESTIONS_POST_SAVE || this.bottomSheetType == GraphQLSaveCollectionUpsellBottomSheetType.TOPIC_BASED_SUGGESTIONS_POST_SAVE)) {
            modes.add(StringConstants5.$const$string(360));
            labels.add(suggestedName);
        }
        modes.add(StringConstants5.$const$string(359));
        labels.add(this.activity.getString(R.string.saved_lists_create_title));
        AlertDialog dialog = new AlertDialog.Builder(this.activity)
                .setItems(labels.toArray(new String[0]), (dialogInterface, which) -> {
                    if (this.listener != null) {
                        this.listener.mode = modes.get(which);
                    }
                })
                .create();
        // The flow moves on after the dialog is gone, so the next step's dialog can show.
        dialog.setOnDismissListener(dialogInterface -> new Handler(Looper.getMainLooper()).post(new SaveMenuActionRunnable(this)));
        dialog.show();
    }
}
