/*
 * Mount component that shows a string resource in an auto-fitting text view with a fixed number of
 * lines. A0k creates the host view, and A0x fills it on each mount: a new AutoFitTextView is
 * built, styled, given a font loaded from the app's assets, and swapped in for any previous child.
 * lineCount and textResId are the props that decide whether two instances are equal.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class StickerTrayMultiLineTextComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int lineCount;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int textResId;

    public StickerTrayMultiLineTextComponent() {
        super("StickerTrayMultiLineAutoFitTextComponent");
    }

    public final int A0Y() {
        return 3;
    }

    public final Integer A0i() {
        return VisibilityState2.VISIBLE;
    }

    public final Object A0k(Context context) {

        ContentViewBase contentViewBase = new ContentViewBase(context);

        LayoutViewWrapper contentWrapper = new LayoutViewWrapper(contentViewBase);
        contentWrapper.setSize(-2, -2);

        // The created view is cast to LiveIndicatorView, the type A0x expects for its object
        // argument.
        return (LiveIndicatorView) contentWrapper.view;
    }

    public final void A0p(ComponentContext componentContext) {
    }

    public final void A0x(ComponentContext componentContext, Object object) {
        LiveIndicatorView liveIndicatorView = (LiveIndicatorView) object;
        int j = this.textResId;
        int n = this.lineCount;
        LiveIndicatorView liveIndicatorView2 = liveIndicatorView;

        AutoFitTextView autoFitTextView;
        // A fresh text view is built on every mount, so no view state carries over between mounts.
        autoFitTextView = new AutoFitTextView(componentContext.A01());
        {
            autoFitTextView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // The resource id is set through setText, which runs a refit in AutoFitTextView.
            autoFitTextView.setText(j);
            // Unit 2 is scaled pixels, so the fitter starts from 16 sp converted to pixels.
            autoFitTextView.setTextSize(2, 16.0f);
            autoFitTextView.setGravity(8388627);
        }


        autoFitTextView.setTextColor(ColorResolver.getColor(componentContext.A01(), 2131100375));
        autoFitTextView.setLines(n);
        autoFitTextView.setBreakStrategy(2);

        String fontFileLocation = (String) "fonts/FacebookNarrow_A_Rg.ttf";

        AssetManager assets = autoFitTextView.getContext().getAssets();
        // The typeface is read from the assets again on every mount.
        Typeface typeface = Typeface.createFromAsset(assets, fontFileLocation);

        autoFitTextView.setTypeface(typeface);

        // Clearing first keeps exactly one text view in the host across remounts.
        liveIndicatorView2.removeAllViews();
        liveIndicatorView2.addView(autoFitTextView);

    }

    public final void A0z(ComponentContext componentContext, Object object) {
    }

    public final boolean A19() {
        return false;
    }

    public final boolean A1A() {
        return true;
    }

    public final boolean A1G() {
        return true;
    }

    @Override
    public final boolean A1a(Component component) {
        boolean z2 = true;

        boolean bl3 = this == component;
        if (!bl3) {

            boolean bl = component != null && this.getClass() == component.getClass();
            if (!bl) {
                z2 = false;
            } else {
                StickerTrayMultiLineTextComponent stickerTrayMultiLineTextComponent = (StickerTrayMultiLineTextComponent) component;

                // Two components are equal when their A00 fields match, or otherwise when
                // lineCount and textResId both match.
                boolean bl6 = super.A00 == ((Component) stickerTrayMultiLineTextComponent).A00 || this.lineCount == stickerTrayMultiLineTextComponent.lineCount && this.textResId == stickerTrayMultiLineTextComponent.textResId;
                z2 = bl6;
            }
        }
        return z2;
    }

    public final boolean BUY(Object object) {
        boolean bl = this.A1a((Component) object);
        return bl;
    }
}
