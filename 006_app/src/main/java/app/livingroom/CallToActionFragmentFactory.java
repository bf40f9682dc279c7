package app.livingroom;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Makes the call-to-action picker in edit mode for the action-flow path, with the action data
 * that names the call-to-action being changed.
 */
public final class CallToActionFragmentFactory {
    private CallToActionFragmentFactory() {
    }

    public static CallToActionFragment create(long pageId, ActionData actionData, Object pageAdminInfo, GSTModelShape1S0000000 ctaModel) {
        CallToActionFragment fragment = new CallToActionFragment();
        Bundle bundle = new Bundle();
        IntentExtras.putModel(bundle, "arg_page_admin_cta", ctaModel);
        IntentExtras.putModel(bundle, "arg_page_admin_info", pageAdminInfo);
        bundle.putString("arg_page_id", String.valueOf(pageId));
        bundle.putBoolean("arg_is_edit_mode", true);
        bundle.putSerializable("arg_config_action_data", actionData);
        fragment.A1M(bundle);
        return fragment;
    }
}
