package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

/**
 * Sets up a connection's list of rows: the connection, the handler that renders an item's row,
 * the same-item handler and the page size. The render handler is required.
 */
public final class ConnectionSectionBuilder {
    public final SectionContext context;
    public final ConnectionSection section;

    public ConnectionSectionBuilder(SectionContext context, ConnectionSection section) {
        this.context = context;
        this.section = section;
    }

    public ConnectionSectionBuilder setConnection(BucketsConnection connection) {
        this.section.connection = connection;
        return this;
    }

    /** The name the connection's list is known by among its sibling sections: the section's key. */
    public ConnectionSectionBuilder setConnectionName(String name) {
        this.section.setKey(name);
        return this;
    }

    public ConnectionSectionBuilder setRenderHandler(EventHandler renderHandler) {
        this.section.renderHandler = renderHandler;
        return this;
    }

    // The name some callers give the render handler.
    public ConnectionSectionBuilder setLoadingEventHandler(EventHandler renderHandler) {
        return setRenderHandler(renderHandler);
    }

    public ConnectionSectionBuilder setCompareHandler(EventHandler sameItemHandler) {
        this.section.sameItemHandler = sameItemHandler;
        return this;
    }

    public ConnectionSectionBuilder setComparisonHandler(EventHandler sameItemHandler) {
        return setCompareHandler(sameItemHandler);
    }

    public ConnectionSectionBuilder setDiffHandler(EventHandler sameItemHandler) {
        return setCompareHandler(sameItemHandler);
    }

    public ConnectionSectionBuilder setPageSize(int pageSize) {
        this.section.pageSize = pageSize;
        return this;
    }

    public ConnectionSectionBuilder setLimit(int pageSize) {
        return setPageSize(pageSize);
    }

    public ConnectionSection build() {
        if (this.section.renderHandler == null) {
            throw new IllegalStateException("A connection section needs its render handler");
        }
        return this.section;
    }
}
