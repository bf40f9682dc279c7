/*
 * Handles a tap on the change-CTA button of a ConfigureCtaFragment. It dismisses the configure
 * view and logs the tap. It then builds a CallToActionFragment for either the page-CTA path or the
 * action-flow path and shows it over the configure fragment. Last, it logs a change-step event
 * through the configurator's CtaLogger.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CallToActionChangeClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment mFragment;

    public CallToActionChangeClickListener(ConfigureCtaFragment configureCtaFragment) {
        this.mFragment = configureCtaFragment;
    }

    @Override
    public final void onClick(View view) {
        ConfigureCtaFragment configureCtaFragment = this.mFragment;
        CallToActionConfigurator callToActionConfigurator = configureCtaFragment.mConfigurator;
        View fragmentView = ((Fragment) configureCtaFragment).A0q();
        FragmentManager fragmentManager = ((Fragment) configureCtaFragment).A0S;
        // Read before dismissView and showFragment run, so the step name logged at the end
        // reflects the screen as it was when the user tapped.
        boolean isShown = configureCtaFragment.mContainerView.isShown();
        ActionData actionData = this.mFragment.mActionData;
        callToActionConfigurator.mFragmentHelper.dismissView(fragmentView);
        callToActionConfigurator.mAnalytics.logEvent(AnalyticsEvent5.EVENT_CTA, "tap_change_cta_button");
        Fragment callToActionFragment;
        // The page-CTA path is taken when there is no action data or its action-flow flag is off.
        // The fragment opens in edit mode with the current model, admin info and page id, and with
        // no action data.
        if (actionData == null || !actionData.mUseActionFlow) {
            GSTModelShape1S0000000 ctaModel = callToActionConfigurator.mCallToActionModel;
            Object parcelable = callToActionConfigurator.mPageAdminInfo;
            String str = callToActionConfigurator.mPageId;
            callToActionFragment = new CallToActionFragment();
            Bundle bundle = new Bundle();
            IntentExtras.putModel(bundle, "arg_page_admin_cta", ctaModel);
            // mPageAdminInfo is stored as Object, so this cast fails unless it holds a
            // PrivacyOptionSource.
            IntentExtras.putModel(bundle, "arg_page_admin_info", (PrivacyOptionSource) parcelable);
            bundle.putString("arg_page_id", str);
            bundle.putBoolean("arg_is_edit_mode", true);
            bundle.putSerializable("arg_config_action_data", null);
            callToActionFragment.A1M(bundle);
        } else {
            // Long.parseLong throws NumberFormatException for a page id that is not numeric. By
            // then the view has already been dismissed and the tap logged.
            callToActionFragment = CallToActionFragmentFactory.create(Long.parseLong(callToActionConfigurator.mPageId), actionData, callToActionConfigurator.mPageAdminInfo, callToActionConfigurator.mCallToActionModel);
        }
        CtaViewHelper.showFragment(fragmentManager, configureCtaFragment, callToActionFragment, null);
        CtaLogger ctaLogger = callToActionConfigurator.mAnalyticsFactory;
        String pageId = callToActionConfigurator.mPageId;
        // The step name is chosen from the visibility captured above together with a value read
        // from the page model.
        String stepName = CtaViewHelper.getStepName(isShown, callToActionConfigurator.mPageModel.A5b());
        AnalyticsEvent event = CtaLogger.createEvent(MediaItemType.CHANGE_STEP, pageId);
        event.putString("step", stepName);
        ctaLogger.logStore.log(event);
    }
}
