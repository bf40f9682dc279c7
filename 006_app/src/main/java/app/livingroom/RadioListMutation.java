/*
 * Declares the mutation that saves one radio-list notification choice for a page. matchesName
 * compares only the name's hash with a fixed value, so any string with that hash matches, and a
 * null name throws.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RadioListMutation extends GraphQLMutationBase {
    public RadioListMutation() {
        super(GSTModelShape1S0000000.class,
                213854925,
                1947463725L, false, 96,
                "PageUserNotificationRadioListMutation",
                "page_user_notif_radio_list", "input", 1947463725L);
    }

    public final boolean matchesName(String str) {
        return 109250890 == str.hashCode();
    }
}
