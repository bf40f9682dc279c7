/*
 * Clears the sell model from the composer on click: it opens one transaction on the holder's
 * session, sets the sell model to null and commits the change.
 */
package app.livingroom;

import android.view.View;

/** Takes the sell attachment off the post being composed. */
public final class AttachmentRemoveHandler implements View.OnClickListener {
    private static final Logger3 SOURCE = Logger3.forClass(AttachmentRemoveHandler.class);

    private final ComposerModelHolder holder;

    public AttachmentRemoveHandler(ComposerModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The holder must also be a ControllerSupplier, or this cast fails.
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.holder).getSession().beginTransaction(SOURCE);
        editor.setSellModel(null);
        ((DataChangeNotifier) editor).commit();
    }
}
