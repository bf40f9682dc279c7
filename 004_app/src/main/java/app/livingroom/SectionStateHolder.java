/*
 * Forwards launch with all five arguments to the delegate when one is set; with a null delegate,
 * the call does nothing and returns.
 */
package app.livingroom;

import android.content.Context;

public final class SectionStateHolder {
    public SectionStateHolder delegate;

    public final void launch(Context context, String str, String str2, EngageRequest engageRequest, String str3) {
        SectionStateHolder sectionStateHolder = this.delegate;
        if (sectionStateHolder != null) {
            sectionStateHolder.launch(context, str, str2, engageRequest, str3);
        }
    }
}
