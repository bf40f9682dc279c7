/*
 * Fetches the next page of a cursor section's media data and publishes it on a worker thread. run
 * passes the stored fields to BaseCursorSection.fetchPage, hands the loaded data to
 * BaseCursorSection.updateMediaPickerData, then tells the optional listener. Whatever happens, the
 * retained cursor is released at the end, so each executor should run once.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Once a cursor section's first pages are rendered, loads the page after them, keeping every page
 * it holds and retrying nothing.
 * It runs off the main thread on a cursor the section has retained, and releases it when done.
 */
public final class InVisibleChangePageExecutor implements Runnable {
    private final SectionContext context;
    /**
     * Passed through by reference, so changes that fetchPage makes are seen by any other holder of
     * the same instances.
     */
    private final AtomicInteger firstReadingPage;
    private final AtomicInteger lastReadingPage;
    private final MediaPickerData pageData;
    private final SharedCursorReference cursorReference;
    private final MediaPageLoader mediaPageLoader;
    private final ValueTransformer valueTransformer;
    private final int pageSize;
    private final Integer initialPageSize;
    private final int columnCount;
    private final int scrollIndex;
    private final int startPage;
    private final int scrollEdgeOffset;
    private final Integer scrollToIndex;
    private final ErrorReporter errorReporter;
    private final PageReadListener pageReadListener;

    public InVisibleChangePageExecutor(SectionContext context, AtomicInteger firstReadingPage, AtomicInteger lastReadingPage, MediaPickerData pageData, SharedCursorReference cursorReference, MediaPageLoader mediaPageLoader, ValueTransformer valueTransformer, int pageSize, Integer initialPageSize, int columnCount, int scrollIndex, int startPage, int scrollEdgeOffset, Integer scrollToIndex, ErrorReporter errorReporter, PageReadListener pageReadListener) {
        this.context = context;
        this.firstReadingPage = firstReadingPage;
        this.lastReadingPage = lastReadingPage;
        this.pageData = pageData;
        this.cursorReference = cursorReference;
        this.mediaPageLoader = mediaPageLoader;
        this.valueTransformer = valueTransformer;
        this.pageSize = pageSize;
        this.initialPageSize = initialPageSize;
        this.columnCount = columnCount;
        this.scrollIndex = scrollIndex;
        this.startPage = startPage;
        this.scrollEdgeOffset = scrollEdgeOffset;
        this.scrollToIndex = scrollToIndex;
        this.errorReporter = errorReporter;
        this.pageReadListener = pageReadListener;
    }

    @Override
    public void run() {
        try {
            // The false flag, Integer.MAX_VALUE and the two zeros are fixed here, whatever the
            // stored fields hold.
            MediaPickerData loaded = BaseCursorSection.fetchPage(this.context, false, this.firstReadingPage, this.lastReadingPage, this.pageData, this.cursorReference, this.mediaPageLoader, this.valueTransformer, this.pageSize, this.initialPageSize, Integer.MAX_VALUE, this.columnCount, 0, this.scrollIndex, 0, this.startPage, this.scrollEdgeOffset, this.scrollToIndex);
            BaseCursorSection.updateMediaPickerData(this.context, loaded);
            // A null listener just skips notification; the data is already published.
            if (this.pageReadListener != null) {
                this.pageReadListener.onPageRead(loaded.items, false);
            }
        } catch (RuntimeException e) {
            // Only a RuntimeException is caught; when fetchPage throws, neither the update nor the
            // listener runs.
            this.errorReporter.report("InVisibleChangePageExecutor", "page load failed", e);
        } finally {
            // This is in finally so the cursor is let go on success and on a thrown exception
            // alike.
            this.cursorReference.releaseCursor("bs.vpc.t");
        }
    }
}
