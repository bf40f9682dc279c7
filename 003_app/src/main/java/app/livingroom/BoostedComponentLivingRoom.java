package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Opens the creative editor of a running boost: the page-like editor for page-like boosts, or the
 * editor of the boost's own action under a given title. It keeps the model being edited, whether
 * an editor is showing and who hears the edit's result.
 */
public final class BoostedComponentLivingRoom {
    private static volatile BoostedComponentLivingRoom instance;

    public AdInterfacesBoostedComponentDataModel model;
    public boolean visible;
    public BoostResultCallback callback;

    private BoostedComponentLivingRoom() {
    }

    public static BoostedComponentLivingRoom getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (BoostedComponentLivingRoom.class) {
                if (instance == null) {
                    instance = new BoostedComponentLivingRoom();
                }
            }
        }
        return instance;
    }

    public void openPageLike(AdInterfacesBoostedComponentDataModel model, Context context) {
        this.model = model;
        context.startActivity(createIntent(model, BoostActionType.PAGE_LIKE_EDIT_CREATIVE, context, -1, false));
        this.visible = true;
    }

    /** newTask is for a context outside an activity. */
    public void show(AdInterfacesBoostedComponentDataModel model, Context context, int titleRes, boolean newTask) {
        context.startActivity(createIntent(model, model.actionType, context, titleRes, newTask));
    }

    private static Intent createIntent(AdInterfacesBoostedComponentDataModel model, BoostActionType actionType, Context context, int titleRes, boolean newTask) {
        Intent intent = IntentBuilder.create(context, actionType, titleRes, null);
        intent.putExtra("data", model);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
