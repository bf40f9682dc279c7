package X;

import app.livingroom.BucketsConnection;
import app.livingroom.SectionBuilderFactory2;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * The rows of a connection's items: the render handler makes each item's row. An item that the
 * same-item handler calls the same as the one just before it (an edge a later page repeats) gets
 * no second row.
 */
public final class ConnectionListSection extends Section {
    public BucketsConnection connection;
    public EventHandler renderHandler;
    public EventHandler sameItemHandler;

    public ConnectionListSection() {
        super("ConnectionListSection");
    }

    public static ConnectionListSectionBuilder create(SectionContext c) {
        return new ConnectionListSectionBuilder(c, new ConnectionListSection());
    }

    @Override
    public Children A0E(SectionContext c) {
        Children.Builder children = Children.A00();
        if (this.connection == null || this.connection.items == null || this.renderHandler == null) {
            return children.A00;
        }
        Object previous = null;
        int position = 0;
        for (Object item : this.connection.items) {
            if (position > 0 && isSameItem(previous, item)) {
                continue;
            }
            Object renderInfo = this.renderHandler.dispatchEvent(new _2F7(position, item));
            if (renderInfo instanceof ComponentRenderInfo) {
                children.A01(SectionBuilderFactory2.create(c).setComponent(((ComponentRenderInfo) renderInfo).component).setKey(getSimpleName() + "-" + position).build());
            }
            previous = item;
            position++;
        }
        return children.A00;
    }

    private boolean isSameItem(Object previous, Object next) {
        if (this.sameItemHandler == null) {
            return previous == next;
        }
        return Boolean.TRUE.equals(this.sameItemHandler.dispatchEvent(new OnCheckIsSameItemEvent(previous, next)));
    }
}
