package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.iorg.common.upsell.server.ZeroPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;

import java.util.EnumMap;
import java.util.Map;

/**
 * The upsell dialog its components are shown in: it keeps the promo results they read, and
 * switches to the component of a screen when asked.
 */
public class UpsellHost extends UpsellFragment {
    public ZeroRecommendedPromoResult recommendedResult;
    public ZeroPromoResult promoResult;
    public final Map<PromoScreenType, UpsellComponent> screens = new EnumMap<>(PromoScreenType.class);
    public PromoScreenType currentScreen;
    /** Whether the user took the offer (went on with paid data or signed up). */
    public boolean accepted;

    /** Shows the component of the screen in place of the one shown; a screen without a component changes nothing. */
    public void showScreen(PromoScreenType screen) {
        UpsellComponent component = this.screens.get(screen);
        if (component == null) {
            return;
        }
        this.currentScreen = screen;
        component.host = this;
        View root = getView();
        if (root instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) root;
            container.removeAllViews();
            component.onPrepare();
            container.addView(component.createView(getContext(), container));
        }
    }

    /** The user took the offer: the dialog closes as accepted. */
    public void onConfirm(UpsellComponent component) {
        this.accepted = true;
        dismiss();
    }
}
