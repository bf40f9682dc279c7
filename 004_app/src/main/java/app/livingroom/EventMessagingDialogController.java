package app.livingroom;

import android.content.Context;

/**
 * Keeps the leave confirmation dialog of the messaging screen, made on the first back press with
 * a selection and shown again on later ones.
 */
public final class EventMessagingDialogController {
    public final Context context;
    public BaseDialog dialog;

    public EventMessagingDialogController(ServiceLocator serviceLocator) {
        this.context = ContextProvider.getContext(serviceLocator);
    }
}
