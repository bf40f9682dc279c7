/*
 * Event dispatcher that, on any event, opens the add-service booking screen for the fragment's
 * page and expects a result. The fragment is reached through the factory that created this runner.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;

public final class AddServiceIntentRunner implements EventDispatcher {
    public final AddServiceIntentFactory mFactory;

    public AddServiceIntentRunner(AddServiceIntentFactory addServiceIntentFactory) {
        this.mFactory = addServiceIntentFactory;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        CreateAppointmentFragment createAppointmentFragment = this.mFactory.mFragment;
        // A fragment that is not attached has no context, so no intent can be built and the event
        // is ignored.
        if (createAppointmentFragment.getContext() != null) {
            Intent intentForUri = createAppointmentFragment.viewerContextProvider.getIntentForUri(createAppointmentFragment.getContext(), StringFormatUtil.formatStrLocaleSafe("fbinternal://services_book_appointment/add_service?page_id=%s", createAppointmentFragment.pageId));
            if (intentForUri != null) {
                // Request code 10001 is distinct from the 1000 used for the appointment screen.
                IntentLauncher.startForResult(intentForUri, 10001, createAppointmentFragment);
            }
        }
        // The dispatch yields no value.
        return null;
    }
}
