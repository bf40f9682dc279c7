/*
 * Copies an inspiration bottom tray state into public fields that callers change directly, then
 * builds a new state from them. Only setTrayType records a field name in requiredPropNames. build
 * does no checks, while validate first requires a tray.
 */
package app.livingroom;

import android.os.Parcelable;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;
import java.util.HashSet;
import java.util.Set;

/** Copies a bottom tray state so that its fields can be changed, then builds the new state. */
public final class InspirationBottomTrayStateBuilder {
    public BottomTrayState activeTray;
    public boolean isExpanded;
    public String caption;
    public String selectedCategory;
    public int selectedTab;
    public boolean isPickerOpen;
    public boolean shouldAnimate;
    public boolean isTrayAnimating;
    public boolean fromAddMediaCard;
    public boolean addTextCardRequested;
    public Parcelable actionReason;
    public BottomTrayActionType actionType;
    public ImmutableList mediaDates;
    public ImmutableList mediaIndexes;
    public MediaModel selectedMedia;
    public MediaModel firstPhoto;
    /** The names of the fields a caller has set on purpose. */
    public final Set<String> requiredPropNames = new HashSet<>();

    /**
     * Sets only the tray and whether it is expanded. The other fields keep Java defaults: null,
     * false or 0.
     */
    public InspirationBottomTrayStateBuilder(BottomTrayState activeTray, boolean isExpanded) {
        this.activeTray = activeTray;
        this.isExpanded = isExpanded;
    }

    public InspirationBottomTrayStateBuilder(InspirationBottomTrayState state) {
        // Fails before any field is read when there is no state to copy.
        ArgumentChecks.checkNotNull(state);
        this.activeTray = state.activeTray;
        this.isExpanded = state.isExpanded;
        this.caption = state.caption;
        this.selectedCategory = state.selectedCategory;
        this.selectedTab = state.selectedTab;
        this.isPickerOpen = state.isPickerOpen;
        this.shouldAnimate = state.shouldAnimate;
        this.isTrayAnimating = state.isTrayAnimating;
        this.fromAddMediaCard = state.fromAddMediaCard;
        this.addTextCardRequested = state.addTextCardRequested;
        this.actionReason = state.actionReason;
        this.actionType = state.actionType;
        // The lists are shared with the source state; only the references are copied.
        this.mediaDates = state.mediaDates;
        this.mediaIndexes = state.mediaIndexes;
        this.selectedMedia = state.selectedMedia;
        this.firstPhoto = state.firstPhoto;
    }

    public final InspirationBottomTrayStateBuilder setTrayType(BottomTrayState tray) {
        this.activeTray = tray;
        ArgumentChecks.checkNotNull(tray, "activeTray");
        // Only this setter adds to requiredPropNames; the copy constructor and direct field writes
        // leave the set as it is.
        this.requiredPropNames.add("activeTray");
        return this;
    }

    public final InspirationBottomTrayState build() {
        // Builds whatever the fields hold, even a null tray; call validate when a tray is
        // required.
        return new InspirationBottomTrayState(this);
    }

    /** Builds the state once the tray it names is set. */
    public final InspirationBottomTrayState validate() {
        // Checks the tray here, at build time, so a state made field by field without setTrayType
        // is still checked.
        ArgumentChecks.checkNotNull(this.activeTray, "activeTray");
        return build();
    }
}
