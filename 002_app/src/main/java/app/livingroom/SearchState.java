package app.livingroom;

/**
 * The states of StickerSearchContainer. setCurrentState and PillsSearchCallback use the ordinals,
 * so the order is fixed.
 */
public enum SearchState {
    UNINITIALIZED,
    TAG_SELECTION,
    PILLS_TAG_SELECTION,
    TAG_SELECTION_DIMMED_WITH_HINT,
    SHOWING_RESULTS,
    TAG_SELECTION_DIMMED,
    WAIT_FOR_SEARCH_RESULTS,
    SEARCH_FINISHED_WITH_RESULTS,
    SEARCH_FINISHED_NO_RESULTS,
    ERROR
}
