/*
 * Holds the logger, launch params and unit data that the suggestion component keeps between
 * renders; no state update changes them, since applyStateUpdate does nothing.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.photos.creativelab.params.CreativeLabParams;

/** What ProfilePicSuggestionComponent builds once and keeps across renders. */
public final class ProfilePicSuggestionState extends StateContainer {
    public CreativeLabLogger creativeLabLogger;
    public CreativeLabParams creativeLabParams;
    public ProfilePicSuggestionUnitData unitData;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
