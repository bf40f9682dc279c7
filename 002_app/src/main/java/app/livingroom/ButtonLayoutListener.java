/*
 * Adjusts the interstitial's button row after each global layout pass, and acts only for
 * FIG_DIALOG creatives. With no titled secondary action, the button container is stretched to full
 * width. Otherwise the fig_button_layout template parameter decides whether stackButtonsVertically
 * runs. When that parameter is absent, the choice falls back to checking whether either button's
 * text wraps. The listener reads the fragment's creative and views directly, so the fragment
 * registers it only after those views are found.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;

public final class ButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuickPromotionInterstitialFragment fragment;

    public ButtonLayoutListener(final QuickPromotionInterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        if (QuickPromotionDefinition$TemplateType.FIG_DIALOG.equals(this.fragment.creative.template)) {
            final QuickPromotionDefinition$Action secondaryAction = this.fragment.creative.secondaryAction;
            final int hasSecondaryAction = (secondaryAction != null && !Strings.isNullOrEmpty(secondaryAction.title)) ? 1 : 0;
            if (hasSecondaryAction == 0) {
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.fragment.buttonContainer.getLayoutParams();
                // -1 is MATCH_PARENT, so the container holding only the primary button spans its
                // parent's width.
                layoutParams.width = -1;
                this.fragment.buttonContainer.setLayoutParams(layoutParams);
            }
            else if (this.fragment.creative.templateParameters == null || !this.fragment.creative.templateParameters.containsKey("fig_button_layout")) {
                if (!QuickPromotionInterstitialFragment.hasMultilineButton(this.fragment)) {
                    return;
                }
                QuickPromotionInterstitialFragment.stackButtonsVertically(this.fragment);
            }
            else {
                final String s = (String)this.fragment.creative.templateParameters.get("fig_button_layout");
                // AUTOMATIC stacks only when a button wraps, VERTICAL_STACK always stacks, and any
                // other value leaves the row horizontal. hasMultilineButton is reached only in
                // branches where a titled secondary action exists.
                if ("AUTOMATIC".equals(s) && QuickPromotionInterstitialFragment.hasMultilineButton(this.fragment)) {
                    QuickPromotionInterstitialFragment.stackButtonsVertically(this.fragment);
                }
                if (!"VERTICAL_STACK".equals(s)) {
                    return;
                }
                QuickPromotionInterstitialFragment.stackButtonsVertically(this.fragment);
            }
        }
    }
}
