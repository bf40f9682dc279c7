/*
 * Lists the save flow's states. Each carries a "state:"-prefixed label that toString returns in
 * place of the constant name.
 */
package app.livingroom;

public enum SaveFlowState {
    IDLE("state:idle"),
    FETCHING_SAVER_METADATA("state:fetching_saver_metadata"),
    BOTTOM_SHEET("state:bottom_sheet"),
    CREATING_LIST("state:creating_list"),
    CREATING_SUGGESTED_COLLECTION("state:creating_suggested_collection"),
    ADDING_TO_EXISTING_COLLECTION("state:add_to_existing_collection"),
    ADDING_TO_FALLBACK_COLLECTION("state:adding_to_fallback_collection"),
    SAVED_SNACKBAR("state:saved_snackbar");

    private String stateName;

    SaveFlowState(String state) {
        this.stateName = state;
    }

    /**
     * Because of this override, ADDING_TO_EXISTING_COLLECTION prints as
     * "state:add_to_existing_collection", which differs from name().
     */
    @Override // java.lang.Enum
    public final String toString() {
        return this.stateName;
    }
}
