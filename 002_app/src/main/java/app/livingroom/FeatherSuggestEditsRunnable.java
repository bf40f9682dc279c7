/*
 * Runs when the suggest-edits upsell is chosen in a FeatherStackView. It logs the click, builds a
 * URL from the view's entry point, and launches the resolved intent or reports an error.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;

public final class FeatherSuggestEditsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.crowdsourcing.feather.view.FeatherStackView$5";
    public final FeatherStackView stackView;

    public FeatherSuggestEditsRunnable(FeatherStackView featherStackView) {
        this.stackView = featherStackView;
    }

    @Override
    public final void run() {
        // Logging comes first, so the click is recorded even when no intent resolves.
        this.stackView.analyticsLogger.logEvent(AnalyticsEvent5.SUGGEST_EDITS_UPSELL_CLICKED, "suggest_edits_upsell_clicked");
        // The URL template is filled with two values in order: the stack view's entryPoint and a
        // fixed source tag.
        Intent intentForUri = this.stackView.uriIntentResolver.getIntentForUri(this.stackView.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.SUGGEST_EDITS_UPSELL_URL, new Object[]{this.stackView.entryPoint, "android_feather_suggest_edits_upsell"}));
        // A null intent means the URI could not be resolved. In that case an error is reported
        // under the "feather" category and nothing is launched.
        if (intentForUri == null) {
            this.stackView.logger.reportError("feather", "Failed to resolve Suggest Edits intent!");
        } else {
            IntentLauncher.launch(intentForUri, this.stackView.getContext());
        }
    }
}
