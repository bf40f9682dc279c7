/*
 * Fills in a ConnectionListSection in place through chained setters, and build hands back that
 * same instance unless no render handler was given.
 */
package X;

import app.livingroom.BucketsConnection;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

/** Builds a connection's list of rows: the connection, its render handler and its same-item handler. */
public final class ConnectionListSectionBuilder {
    public final SectionContext context;
    public final ConnectionListSection section;

    public ConnectionListSectionBuilder(SectionContext context, ConnectionListSection section) {
        this.context = context;
        this.section = section;
    }

    public ConnectionListSectionBuilder connection(BucketsConnection connection) {
        this.section.connection = connection;
        return this;
    }

    public ConnectionListSectionBuilder renderEventHandler(EventHandler renderHandler) {
        this.section.renderHandler = renderHandler;
        return this;
    }

    public ConnectionListSectionBuilder onCheckIsSameItemEventHandler(EventHandler sameItemHandler) {
        this.section.sameItemHandler = sameItemHandler;
        return this;
    }

    public ConnectionListSection build() {
        // Only the render handler is required. With a null connection the section renders no rows,
        // and with a null same-item handler it compares items by identity.
        if (this.section.renderHandler == null) {
            throw new IllegalStateException("A connection list needs its render handler");
        }
        return this.section;
    }
}
