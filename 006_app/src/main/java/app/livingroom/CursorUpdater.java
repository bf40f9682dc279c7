/*
 * Turns a loaded media cursor into a Litho state update of type 0 on the owning component, which
 * StickerPickerState applies by replacing its cursor reference.
 */
package app.livingroom;

import android.database.Cursor;
import android.net.Uri;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CursorUpdater implements MediaLoaderCallbacks {
    public final ComponentContext componentContext;

    public CursorUpdater(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public final void onCursorLoaded(Cursor cursor, Uri uri) {
        ComponentContext componentContext = this.componentContext;
        Component component = componentContext.component;
        // Skips the update when the context holds no component.
        if (component != null) {
            // Type 0 is the only type StickerPickerState.applyStateUpdate acts on, and it reads
            // the cursor as the first argument.
            int type = 0;
            Object[] localParams = new Object[]{cursor};
            StateUpdate stateUpdate = new StateUpdate(type, localParams);
            componentContext.updateState(stateUpdate, "updateState:StickerPhotoPickerContainer.updateCursor");
        }
    }

    @Override
    public final void onLoaderReset() {
        /* no-op */
    }
}
