package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Opens the boost screen on a copy of a boost's model so its creative can be edited. The model
 * travels in the intent under "data", as the other edit screens expect it.
 */
public final class CreativeEditor {
    private static volatile CreativeEditor instance;

    /** The model the editor was last opened with. */
    public AdInterfacesBoostedComponentDataModel pendingModel;

    private CreativeEditor() {
    }

    public static CreativeEditor getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (CreativeEditor.class) {
                if (instance == null) {
                    instance = new CreativeEditor();
                }
            }
        }
        return instance;
    }

    public static CreativeEditor get(InjectorLike injector) {
        return getInstance(injector);
    }

    public final void openCreativeEditor(AdInterfacesBoostedComponentDataModel model, Context context) {
        context.startActivity(createIntent(model, context, -1, false));
    }

    /** Opens the editor with the creative already in the given state, such as EDITED. */
    public final void openCreativeEditorWithState(AdInterfacesBoostedComponentDataModel model, Context context, Integer state) {
        Intent intent = createIntent(model, context, -1, false);
        intent.putExtra("creative_state", state.intValue());
        context.startActivity(intent);
    }

    /** Opens the editor titled with the string resource; newTask is for a context outside an activity. */
    public final void showEditor(AdInterfacesBoostedComponentDataModel model, Context context, int titleRes, boolean newTask) {
        context.startActivity(createIntent(model, context, titleRes, newTask));
    }

    private Intent createIntent(AdInterfacesBoostedComponentDataModel model, Context context, int titleRes, boolean newTask) {
        this.pendingModel = model;
        Intent intent = IntentBuilder.create(context, model.actionType, titleRes, null);
        intent.putExtra("data", model);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
