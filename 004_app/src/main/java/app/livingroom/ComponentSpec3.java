package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * What a DialogBuilder2 sheet shows: the layout it builds for the sheet, and a way to close the
 * sheet that shows it. The sheet releases its content when it goes away.
 */
public abstract class ComponentSpec3 {
    /** The sheet showing this content; null until a DialogBuilder2 is made for it. */
    public DialogBuilder2 dialog;

    /** Run when the content's state changes, so the sheet showing it lays it out anew; null until shown. */
    public Runnable stateChangedCallback;

    /** The sheet's layout; content with no layout of its own leaves the sheet empty. */
    public Component buildLayout(ComponentContext c) {
        return null;
    }

    /** Runs when the sheet is dismissed. */
    public void release() {
    }

    public final void dismissDialog() {
        DialogBuilder2 sheet = this.dialog;
        if (sheet != null) {
            sheet.dismiss();
        }
    }
}
