package app.livingroom;

import android.content.Context;

/** An attachment frame that can always be removed: its remove button shows from the start. */
public final class AttachmentRemovableView extends AttachmentView {
    public AttachmentRemovableView(Context context) {
        super(context);
        setShowRemoveButton(true);
    }
}
