package X;

import app.livingroom.BucketsConnection;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

/** Builds a connection's list of rows: the connection, its render handler and its same-item handler. */
public final class _22z {
    public final SectionContext context;
    public final _230 section;

    public _22z(SectionContext context, _230 section) {
        this.context = context;
        this.section = section;
    }

    public _22z A08(BucketsConnection connection) {
        this.section.connection = connection;
        return this;
    }

    public _22z A09(EventHandler renderHandler) {
        this.section.renderHandler = renderHandler;
        return this;
    }

    public _22z A0A(EventHandler sameItemHandler) {
        this.section.sameItemHandler = sameItemHandler;
        return this;
    }

    public _230 A06() {
        if (this.section.renderHandler == null) {
            throw new IllegalStateException("A connection list needs its render handler");
        }
        return this.section;
    }
}
