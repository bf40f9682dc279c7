/*
 * Sheet completion callback that dismisses the sheet through SheetDismisser. It uses the Android
 * context of the stored section context, which is cast to ComponentContext.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class SheetCloseCallback implements SheetCallback {
    public final SectionContext callback;

    public SheetCloseCallback(SectionContext callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        SheetDismisser.dismiss(((ComponentContext) this.callback).androidContext);
    }
}
