package app.livingroom;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of a BaseCursorSection: the loaded page range with its items, the pages being read at
 * either end, the size of the first page, the index a scroll is pending to (-1 for none) and
 * whether the first load waits for the data to be rendered.
 */
public final class BaseCursorSectionState extends StateContainer {
    // The update that clears waitForDataRendered once the data has been rendered
    private static final int UPDATE_WAIT_FOR_DATA_RENDERED = -2147483647;
    private static final int UPDATE_CURSOR_PAGE_DATA = 0;
    private static final int UPDATE_SCROLL_TO_INDEX = 1;

    public MediaPickerData cursorPageData;
    public AtomicInteger firstReadingPage;
    public AtomicInteger lastReadingPage;
    public Integer initialPageSize;
    public Integer scrollToIndexState;
    public boolean waitForDataRendered;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case UPDATE_CURSOR_PAGE_DATA:
                this.cursorPageData = (MediaPickerData) stateUpdate.params[0];
                break;
            case UPDATE_SCROLL_TO_INDEX:
                // The second parameter is the start index the section was asked to scroll to.
                this.scrollToIndexState = (Integer) stateUpdate.params[1];
                break;
            case UPDATE_WAIT_FOR_DATA_RENDERED:
                this.waitForDataRendered = (Boolean) stateUpdate.params[0];
                break;
            default:
                break;
        }
    }
}
