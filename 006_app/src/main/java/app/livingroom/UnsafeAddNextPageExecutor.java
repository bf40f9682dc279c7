/*
 * Loads the next page for a cursor-backed section. BaseCursorSection.fetchPage reads it using the
 * shared reading-page counters and the paging, window and scroll settings captured at
 * construction. updateMediaPickerData then hands the result to the section, and an optional
 * listener receives the loaded items. A RuntimeException at any step is reported, not rethrown,
 * and the cursor is released on every path, so each run must follow a retain of that cursor.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the page after the last one a cursor section holds and hands the new range to the section.
 * It runs off the main thread on a cursor the section has retained, and releases it when done.
 */
public final class UnsafeAddNextPageExecutor implements Runnable {
    private final SectionContext context;
    /**
     * These counters are passed by reference to fetchPage. The same instances may also be held by
     * the section and by other loads.
     */
    private final AtomicInteger firstReadingPage;
    private final AtomicInteger lastReadingPage;
    private final MediaPickerData pageData;
    private final SharedCursorReference cursorReference;
    private final MediaPageLoader mediaPageLoader;
    private final ValueTransformer valueTransformer;
    private final int pageSize;
    private final Integer initialPageSize;
    private final int windowSize;
    private final int columnCount;
    private final int retryCount;
    private final int scrollIndex;
    private final int prefetchDistance;
    private final int startPage;
    private final int scrollEdgeOffset;
    private final Integer scrollToIndex;
    private final ErrorReporter errorReporter;
    private final PageReadListener pageReadListener;

    public UnsafeAddNextPageExecutor(SectionContext context, AtomicInteger firstReadingPage, AtomicInteger lastReadingPage, MediaPickerData pageData, SharedCursorReference cursorReference, MediaPageLoader mediaPageLoader, ValueTransformer valueTransformer, int pageSize, Integer initialPageSize, int windowSize, int columnCount, int retryCount, int scrollIndex, int prefetchDistance, int startPage, int scrollEdgeOffset, Integer scrollToIndex, ErrorReporter errorReporter, PageReadListener pageReadListener) {
        this.context = context;
        this.firstReadingPage = firstReadingPage;
        this.lastReadingPage = lastReadingPage;
        this.pageData = pageData;
        this.cursorReference = cursorReference;
        this.mediaPageLoader = mediaPageLoader;
        this.valueTransformer = valueTransformer;
        this.pageSize = pageSize;
        this.initialPageSize = initialPageSize;
        this.windowSize = windowSize;
        this.columnCount = columnCount;
        this.retryCount = retryCount;
        this.scrollIndex = scrollIndex;
        this.prefetchDistance = prefetchDistance;
        this.startPage = startPage;
        this.scrollEdgeOffset = scrollEdgeOffset;
        this.scrollToIndex = scrollToIndex;
        this.errorReporter = errorReporter;
        this.pageReadListener = pageReadListener;
    }

    @Override
    public void run() {
        try {
            // If fetchPage throws, neither the section update nor the listener runs for this load.
            MediaPickerData loaded = BaseCursorSection.fetchPage(this.context, false, this.firstReadingPage, this.lastReadingPage, this.pageData, this.cursorReference, this.mediaPageLoader, this.valueTransformer, this.pageSize, this.initialPageSize, this.windowSize, this.columnCount, this.retryCount, this.scrollIndex, this.prefetchDistance, this.startPage, this.scrollEdgeOffset, this.scrollToIndex);
            BaseCursorSection.updateMediaPickerData(this.context, loaded);
            if (this.pageReadListener != null) {
                // The listener, when one is set, receives only the items of the loaded data, after
                // the section has been updated.
                this.pageReadListener.onPageRead(loaded.items, false);
            }
        } catch (RuntimeException e) {
            this.errorReporter.report("UnsafeAddNextPageExecutor", "page load failed", e);
        } finally {
            // Release runs after success and failure alike, balancing the retain taken before this
            // run. Skipping it would leave the cursor held.
            this.cursorReference.releaseCursor("bs.vpc.t");
        }
    }
}
