/*
 * Maps a picked entry to the call-to-action type stored in the tag of the matching child view, and
 * passes that type to the picker.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCallToActionType;

public final class CallToActionSelectListener implements ItemSelectListener {
    public final CallToActionPicker host;

    public CallToActionSelectListener(CallToActionPicker callToActionPickerComponent) {
        this.host = callToActionPickerComponent;
    }

    @Override
    public final void onItemSelected(EntryListLayout entryListLayout, int n) {
        // Ids of zero or below are ignored. A positive id must name a child whose tag is a
        // GraphQLCallToActionType.
        if (n > 0) {
            CallToActionPicker.selectCallToAction(this.host, (GraphQLCallToActionType) entryListLayout.findViewById(n).getTag());
        }
    }
}
