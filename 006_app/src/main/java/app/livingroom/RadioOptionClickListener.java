/*
 * On a tap, saves one radio choice for the page's notifications. It takes the list key from the
 * radio list model and the chosen value from the option model, and builds a radio-list mutation
 * input that also carries the profile id. The request runs on the settings fetcher's executor, and
 * the future goes to the fragment's task manager with a RadioMutationCallback, which redraws the
 * settings from the reply or reverts them.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RadioOptionClickListener implements View.OnClickListener {

    public final OptionViewHolder viewHolder;
    public final GSTModelShape1S0000000 radioList;
    public final GSTModelShape1S0000000 radioOption;

    public RadioOptionClickListener(OptionViewHolder viewHolder, GSTModelShape1S0000000 radioListType,
                                    GSTModelShape1S0000000 radioOptionValue) {
        this.viewHolder = viewHolder;
        this.radioList = radioListType;
        this.radioOption = radioOptionValue;
    }

    @Override
    public final void onClick(final View view) {
        SettingsController controller = this.viewHolder.controller;
        String radioListKey = ((GraphQLModel) this.radioList).getFieldString(-650192137);
        String radioValue = this.radioOption.getString(543);
        PagesUserNotificationSettingsFragment pagesUserNotificationSettingsFragment =
                controller.fragment;

        final BackgroundTaskManager taskManager = pagesUserNotificationSettingsFragment.graphQlExecutor;
        final SettingsFetcher settingsFetcher = pagesUserNotificationSettingsFragment.settingsFetcher;
        long profileId = pagesUserNotificationSettingsFragment.profileId;
        RadioListMutation mutation = new RadioListMutation();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(416);
        // The profile id is sent as a decimal string, so 12345 becomes "12345".
        input.setStringField(String.valueOf(profileId), 160);
        ((GraphQlCallInput) input).putString("radio_list_type", radioListKey);
        ((GraphQlCallInput) input).putString("value", radioValue);
        ((GraphQLQuery2) mutation).putParam("input", input);
        GraphQLRequest2 graphQlRequest = GraphQLRequest.forMutation(mutation);

        // Option toggles go through SettingsFetcher.setOptionValue, but this request is built here
        // and only the fetcher's executor is reused.
        taskManager.submitTask("set_page_notification_settings_radio_option_mutation",
                settingsFetcher.executor.execute(graphQlRequest), new RadioMutationCallback(controller));
    }
}
