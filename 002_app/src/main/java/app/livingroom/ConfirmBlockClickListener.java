/*
 * On click, looks up a BlockActionHandler and shows a confirmation dialog with a positive and a
 * negative button. The positive button gets a ConfirmBlockListener holding the handler, the
 * context, the item's thread id and the thread key's user fbid.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** Shows a confirmation dialog for the item's thread when clicked. */
public final class ConfirmBlockClickListener implements View.OnClickListener {
  public final Context context;
  public final FreddieMessengerParams params;
  public final MessageContext item;

  public ConfirmBlockClickListener(Context context, FreddieMessengerParams params, MessageContext item) {
    this.context = context;
    this.params = params;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    Context context = this.context;
    FreddieMessengerParams params = this.params;
    MessageContext item = this.item;

    // The handler is looked up again on every click through a fresh ServiceLocatorHolder around
    // this context, not kept in a field.
    BlockActionHandler handler =
      (BlockActionHandler) ServiceLocator.getInstance(0, 24747, new ServiceLocatorHolder(context).injector);
    String threadId = item.threadInfo.threadId;
    // String.valueOf turns the numeric fbid into text, so an id of 42 is passed on as "42".
    String ownerId = String.valueOf(params.threadKey.userFbid);
    AlertDialogBuilder dialog = new AlertDialogBuilder(context);
    dialog.setTitle(context.getResources().getString(2131826121));
    dialog.setMessage(context.getResources().getString(2131826118));
    dialog.setPositiveButton(2131826232, new ConfirmBlockListener(handler, context, threadId, ownerId));
    // The negative button is given a null listener.
    dialog.setNegativeButton(2131825244, null);
    dialog.show();
  }

}
