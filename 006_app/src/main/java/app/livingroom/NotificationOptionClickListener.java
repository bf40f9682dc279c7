/*
 * On a tap, sends the toggle's on/off state for one notification option to the server and hands
 * the reply to OptionMutationCallback. The profile id, fetcher and task manager all come from the
 * fragment reached through the holder's controller, so the fragment's onCreate must have run
 * before any click.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class NotificationOptionClickListener implements View.OnClickListener {
    public final OptionViewHolder holder;
    public final GSTModelShape1S0000000 option;
    public final SettingsToggle toggle;

    public NotificationOptionClickListener(final OptionViewHolder optionRowBinderInstance,
                                           final GSTModelShape1S0000000 optionItem,
                                           final SettingsToggle toggle) {
        this.holder = optionRowBinderInstance;
        this.option = optionItem;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(final View clickedView) {
        final SettingsController settingsController = this.holder.controller;
        String optionType = this.option.getString(339);
        // The state is read at click time, not when the listener is built.
        boolean isOnState = this.toggle.getActionState();

        final PagesUserNotificationSettingsFragment fragment = settingsController.fragment;
        final BackgroundTaskManager taskManager = fragment.graphQlExecutor;
        final SettingsFetcher dataFetcher = fragment.settingsFetcher;
        final long profileId = fragment.profileId;

        final ListenableFuture future = dataFetcher.setOptionValue(profileId, optionType, isOnState);
        // The fragment's onDestroyView cancels everything in this manager, so a mutation still
        // pending when the screen closes is dropped together with the settings fetch.
        taskManager.submitTask("set_page_notification_settings_option_mutation", future,
                new OptionMutationCallback(settingsController));
    }
}
