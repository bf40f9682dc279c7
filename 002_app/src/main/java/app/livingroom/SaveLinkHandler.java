/*
 * Main-thread handler that carries out one link action per message. Action 0 saves the link and
 * reports to the success listener. Action 1 copies the link to the clipboard and shows a toast.
 * Action 2 saves it silently with a listener that ignores the result. Services come from the
 * controller's scope.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SaveLinkHandler extends Handler {
    public final SaveLinkController host;
    public SaveResultListener saveListener = new SaveLinkSuccessListener(this);
    public SaveResultListener fallbackListener = new NoOpSaveListener();

    public SaveLinkHandler(SaveLinkController controller, Looper looper) {
        super(looper);
        host = controller;
    }

    @Override
    public final void handleMessage(Message message) {
        // message.obj carries the link; message.what selects the action
        String obj = (String) message.obj;
        // Any other what value throws, so senders must use 0, 1 or 2.
        switch (message.what) {
            case 0:
                ((SavedItemsClient) ServiceLocator.get(2, 17581, host.provider)).save(obj, "native_web_view", "saved_add", saveListener);
                return;
            case 1:
                ClipboardHelper.copyText(host.context, obj);
                ((Toaster) ServiceLocator.get(0, 17659, host.provider)).show(new ToastMessage(2131820608));
                return;
            case 2:
                ((SavedItemsClient) ServiceLocator.get(2, 17581, host.provider)).saveSilently(obj, "native_web_view", "saved_add", fallbackListener);
                return;
            default:
                throw new IllegalStateException("Illegal action specified.");
        }
    }
}
