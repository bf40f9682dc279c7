/*
 * Chooses left or centered alignment for a text from two limits, both read from GatekeeperStore on
 * every call.
 */
package app.livingroom;

import android.text.Layout;

public final class TextAlignmentResolver {
    private ScopedProvider provider;

    public TextAlignmentResolver(InjectorContext injector) {
        this.provider = new ScopedProvider(1, injector);
    }

    public final Layout.Alignment getTextAlignment(String text) {
        boolean alignLeft;
        // Short texts below the numeric threshold are centered; everything else is left-aligned.
        if (text != null && TextLengthUtil.getLength(text) <= (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(0, 17922, this.provider)).gatekeeper)).getLongValue(565943546545549L)) {
            // For example, with a length limit of 3 and a value limit of 10, "7" is centered while
            // "42" and "12345" are left-aligned. Null text is always left-aligned.
            alignLeft = StringUtil.parseLong(text) >= ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(0, 17922, this.provider)).gatekeeper)).getLongValue(565943546152328L);
        } else {
            alignLeft = true;
        }
        if (alignLeft) {
            return Layout.Alignment.ALIGN_NORMAL;
        }
        return Layout.Alignment.ALIGN_CENTER;
    }
}
