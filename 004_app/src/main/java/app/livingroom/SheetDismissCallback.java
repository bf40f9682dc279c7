/*
 * Sheet completion callback that casts the stored section context to ComponentContext and passes
 * its Android context to SheetDismisser to dismiss the sheet.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class SheetDismissCallback implements SheetCallback {
    public final SectionContext callback;

    public SheetDismissCallback(SectionContext callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        SheetDismisser.dismiss(((ComponentContext) this.callback).androidContext);
    }
}
