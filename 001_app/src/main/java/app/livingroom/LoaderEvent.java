package app.livingroom;

/**
 * What a data loader reports as it loads. The loaders switch on these ordinals, so the order is
 * fixed by their cases.
 */
public enum LoaderEvent {
    INITIALIZE,
    HEAD_LOAD,
    TAIL_LOAD,
    FETCH_MORE,
    STORAGE_PRELOAD_COMPLETED,
    TEAR_DOWN,
    FETCH_MORE_STORY,
    STORY_SENT_DATA_LOADER,
    RESET,
    PRELOAD,
    PREFETCH,
    NETWORK_ERROR,
    DEFAULT,
    CRF_STORY_RETURNED,
    CRF_STORY_RETURN_TO_UI
}
