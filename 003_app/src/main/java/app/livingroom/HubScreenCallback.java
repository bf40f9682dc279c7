package app.livingroom;

import android.content.Context;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.history.picker.PaymentHistoryPickerScreenConfig;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.picker.PickerScreenActivity;
import com.facebook.payments.picker.model.PickerScreenAnalyticsParams;
import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenStyle;
import com.facebook.payments.picker.model.PickerScreenStyleParams;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryPickerScreenConfig;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.google.common.collect.ImmutableList;

/**
 * Drives the hub landing screen through the stages of its data fetch. onLoadStarted resets the
 * content view, hides the progress view and logs the request start. onDataLoaded logs success,
 * offers the hub landing interstitial, sets the title and fills the screen's sections from
 * HubScreenData. onDataError logs the failure and shows the error view unless the stored
 * interstitial result is true. All three read and write fields of the one HubFragment given, using
 * its injector for service lookups and its logging session for every log call.
 */
public final class HubScreenCallback implements HubDataCallback {
    /**
     * Each callback reads views, the injector and the logging session from this fragment and
     * stores the sections and dividers it finds back on it.
     */
    public final HubFragment hubFragment;

    public HubScreenCallback(HubFragment fragment) {
        this.hubFragment = fragment;
    }

    @Override
    public final void onDataLoaded(HubScreenData data) {
        HubFragment fragment = this.hubFragment;
        // The progress view hidden by onLoadStarted is made visible again here, while the content
        // view is hidden.
        fragment.contentView.setVisibility(View.GONE);
        fragment.progressView.setVisibility(View.VISIBLE);
        fragment = this.hubFragment;
        ((PaymentFlowLogger) ServiceLocator.getService(2, 33699, fragment.injector)).logEvent(fragment.loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, "payflows_success");
        // The interstitial gets a HubRequestContext, so the banner receives both this fragment and
        // the loaded data.
        fragment = this.hubFragment;
        // Remembered so that a later load error does not show the error view.
        fragment.interstitialResult = ((NuxManager) ServiceLocator.getService(6, 10485, fragment.injector)).show(((Fragment) fragment).getContext(), new InterstitialTrigger(InterstitialTrigger.Action.PAYMENTS_HUB_LANDING), HubInterstitialBanner.class, new HubRequestContext(fragment, data));
        fragment = this.hubFragment;
        fragment.titleView.setText(((StringResolver) ServiceLocator.getService(5, 41113, fragment.injector)).getString(2131832022));

        // The first section appears only with a non-null, non-empty row list. With null or empty
        // rows its view and divider are left as they were, and firstSectionInfo is not updated.
        ImmutableList firstSectionRows = data.firstSectionRows;
        if (firstSectionRows != null && !firstSectionRows.isEmpty()) {
            fragment.firstSection = (ContactInfoSectionView) fragment.findViewById(2131303524);
            fragment.firstDivider = fragment.findViewById(2131298171);
            fragment.firstSection.setUpHeader(((Fragment) fragment).getString(2131829230));
            // Rows here report payment-method picks to HubPaymentMethodListener. The adapter must
            // exist before setSectionRowList, which writes into it.
            fragment.firstSection.setUpAdapter(fragment.loggingSessionData, new HubPaymentMethodListener(fragment));
            fragment.firstSection.setSectionRowList(firstSectionRows);
            fragment.firstSectionInfo = data.firstSectionInfo;
            fragment.firstSection.setVisibility(View.VISIBLE);
            fragment.firstDivider.setVisibility(View.VISIBLE);
        }
        // Unlike the other sections, history is always set up and shown with its divider, whatever
        // the row list holds, and its adapter has no selection callback.
        fragment.historySection = (ContactInfoSectionView) fragment.findViewById(2131303525);
        fragment.historySection.setUpHeader(((Fragment) fragment).getString(2131832070));
        fragment.historySection.setUpAdapter(fragment.loggingSessionData, null);
        fragment.historySection.setVisibility(View.VISIBLE);
        fragment.findViewById(2131298172).setVisibility(View.VISIBLE);
        // With rows, the list is set and a see-more button may be added. With null or empty rows,
        // only the footer view is revealed and no rows are set.
        ImmutableList historyRows = data.historyRows;
        if (historyRows != null && !historyRows.isEmpty()) {
            // When asked for, the see-more button opens a payment-history picker. Its analytics
            // use flow step PAYMENT_SETTINGS with caller tag payment_history, it pushes in with
            // default title bar styles and a close button, and its listener receives flow step
            // HUB_TXN_HISTORY_SEE_MORE.
            if (data.showHistorySeeMore) {
                ContactInfoSectionView section = fragment.historySection;
                String seeMore = ((Fragment) fragment).getString(2131832073);
                // The button is shown and labeled here because setHeaderButtonIntent only attaches
                // the click listener.
                section.headerButton.setVisibility(View.VISIBLE);
                section.headerButton.setText(seeMore);
                ContactInfoSectionView buttonSection = fragment.historySection;
                // Both contexts are the fragment's context. One becomes the listener's launch
                // context, and the other builds the picker title and intent.
                Context launchContext = ((Fragment) fragment).getContext();
                Context context = ((Fragment) fragment).getContext();
                PaymentsLoggingSessionData loggingSessionData = fragment.loggingSessionData;
                PaymentsFlowStep step = PaymentsFlowStep.PAYMENT_SETTINGS;
                AnalyticsParamsBuilder builder = new AnalyticsParamsBuilder(step, loggingSessionData);
                builder.callerContextTag = "payment_history";
                PickerScreenAnalyticsParams analyticsParams = new PickerScreenAnalyticsParams(builder);
                PickerScreenCommonConfigBuilder commonConfig = new PickerScreenCommonConfigBuilder();
                PickerScreenStyleBuilder styleBuilder = new PickerScreenStyleBuilder();
                PaymentsDecoratorBuilder decoratorBuilder = new PaymentsDecoratorBuilder();
                decoratorBuilder.animation = PaymentsDecoratorAnimation.PUSH;
                decoratorBuilder.titleBarStyle = PaymentsTitleBarStyle.DEFAULT;
                decoratorBuilder.titleBarTitleStyle = PaymentsTitleBarTitleStyle.DEFAULT;
                decoratorBuilder.showPaymentCloseButton = true;
                // The builders nest inward: decorator params go into the style params, which go
                // into the common config alongside the analytics params.
                styleBuilder.decoratorParams = new PaymentsDecoratorParams(decoratorBuilder);
                commonConfig.styleParams = new PickerScreenStyleParams(styleBuilder);
                commonConfig.analyticsParams = analyticsParams;
                commonConfig.style = PickerScreenStyle.PAYMENT_HISTORY;
                commonConfig.itemType = PaymentItemType.PAYMENT_SETTINGS;
                commonConfig.title = context.getString(2131832024);
                PickerScreenCommonConfig config = new PickerScreenCommonConfig(commonConfig);
                // The picker intent is created once per load and handed to the section's header
                // button listener.
                buttonSection.setHeaderButtonIntent(launchContext, PickerScreenActivity.createIntent(context, new PaymentHistoryPickerScreenConfig(config)), fragment.loggingSessionData, PaymentsFlowStep.HUB_TXN_HISTORY_SEE_MORE);
            }
            fragment.historySection.setSectionRowList(historyRows);
        } else {
            fragment.historySection.footerView.setVisibility(View.VISIBLE);
        }
        // Billing is shown only with non-empty rows and takes no selection callback. Setting up
        // the adapter before the header is harmless here because setUpHeader does not touch the
        // adapter.
        ImmutableList billingRows = data.billingRows;
        if (billingRows != null && !billingRows.isEmpty()) {
            fragment.billingSection = (ContactInfoSectionView) fragment.findViewById(2131303526);
            fragment.billingDivider = fragment.findViewById(2131298173);
            fragment.billingSection.setUpAdapter(fragment.loggingSessionData, null);
            fragment.billingSection.setUpHeader(((Fragment) fragment).getString(2131832069));
            fragment.billingSection.setSectionRowList(billingRows);
            fragment.billingSection.setVisibility(View.VISIBLE);
            fragment.billingDivider.setVisibility(View.VISIBLE);
        }
        ImmutableList subscriptionRows = data.subscriptionRows;
        // Subscriptions are shown only with non-empty rows and, like the first section, forward
        // picks to a new HubPaymentMethodListener.
        if (subscriptionRows != null && !subscriptionRows.isEmpty()) {
            fragment.subscriptionSection = (ContactInfoSectionView) fragment.findViewById(2131303527);
            fragment.subscriptionDivider = fragment.findViewById(2131298174);
            fragment.subscriptionSection.setUpHeader(((Fragment) fragment).getString(2131832107));
            fragment.subscriptionSection.setUpAdapter(fragment.loggingSessionData, new HubPaymentMethodListener(fragment));
            // This picker matches the history one except for caller tag
            // fbpay_subscriptions_history, the FBPAY_SUBSCRIPTIONS_HISTORY style, its own title
            // string, the subscriptions-history config class and flow step
            // HUB_SUBSCRIPTION_SEE_MORE.
            if (data.showSubscriptionSeeMore) {
                ContactInfoSectionView section = fragment.subscriptionSection;
                String seeMore = ((Fragment) fragment).getString(2131832073);
                section.headerButton.setVisibility(View.VISIBLE);
                section.headerButton.setText(seeMore);
                ContactInfoSectionView buttonSection = fragment.subscriptionSection;
                Context launchContext = ((Fragment) fragment).getContext();
                Context context = ((Fragment) fragment).getContext();
                PaymentsLoggingSessionData loggingSessionData = fragment.loggingSessionData;
                PaymentsFlowStep step = PaymentsFlowStep.PAYMENT_SETTINGS;
                AnalyticsParamsBuilder builder = new AnalyticsParamsBuilder(step, loggingSessionData);
                builder.callerContextTag = "fbpay_subscriptions_history";
                PickerScreenAnalyticsParams analyticsParams = new PickerScreenAnalyticsParams(builder);
                PickerScreenCommonConfigBuilder commonConfig = new PickerScreenCommonConfigBuilder();
                PickerScreenStyleBuilder styleBuilder = new PickerScreenStyleBuilder();
                PaymentsDecoratorBuilder decoratorBuilder = new PaymentsDecoratorBuilder();
                decoratorBuilder.animation = PaymentsDecoratorAnimation.PUSH;
                decoratorBuilder.titleBarStyle = PaymentsTitleBarStyle.DEFAULT;
                decoratorBuilder.titleBarTitleStyle = PaymentsTitleBarTitleStyle.DEFAULT;
                decoratorBuilder.showPaymentCloseButton = true;
                styleBuilder.decoratorParams = new PaymentsDecoratorParams(decoratorBuilder);
                commonConfig.styleParams = new PickerScreenStyleParams(styleBuilder);
                commonConfig.analyticsParams = analyticsParams;
                commonConfig.style = PickerScreenStyle.FBPAY_SUBSCRIPTIONS_HISTORY;
                commonConfig.itemType = PaymentItemType.PAYMENT_SETTINGS;
                commonConfig.title = context.getString(2131825044);
                PickerScreenCommonConfig config = new PickerScreenCommonConfig(commonConfig);
                buttonSection.setHeaderButtonIntent(launchContext, PickerScreenActivity.createIntent(context, new FbPaySubscriptionsHistoryPickerScreenConfig(config)), fragment.loggingSessionData, PaymentsFlowStep.HUB_SUBSCRIPTION_SEE_MORE);
            }
            // Rows are set after the optional button wiring, and both depend on the adapter
            // created above.
            fragment.subscriptionSection.setSectionRowList(subscriptionRows);
            fragment.subscriptionSection.setVisibility(View.VISIBLE);
            fragment.subscriptionDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDataError(Throwable err) {
        // The failure is logged under HUB_LANDING_FETCH, the same step as the init and success
        // events, before any view changes.
        HubFragment fragment = this.hubFragment;
        ((PaymentFlowLogger) ServiceLocator.getService(2, 33699, fragment.injector)).logFailure(fragment.loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, err);
        fragment = this.hubFragment;
        // For example, with a stored result of false the content is hidden and the progress and
        // error views are shown. With true, only the failure is logged.
        if (!fragment.interstitialResult) {
            fragment.contentView.setVisibility(View.GONE);
            fragment.progressView.setVisibility(View.VISIBLE);
            fragment.errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLoadStarted() {
        HubFragment fragment = this.hubFragment;
        // The init event logged below pairs with payflows_success in onDataLoaded and with the
        // failure log in onDataError, all under HUB_LANDING_FETCH.
        fragment.contentView.reset();
        fragment.progressView.setVisibility(View.GONE);
        fragment = this.hubFragment;
        ((PaymentFlowLogger) ServiceLocator.getService(2, 33699, fragment.injector)).logEvent(fragment.loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, "payflows_api_init");
    }
}
