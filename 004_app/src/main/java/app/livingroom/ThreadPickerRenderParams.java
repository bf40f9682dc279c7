/*
 * Lays out one column from the props: an optional single-line author name, then the recent,
 * thread, group and contact lists in that order, then an ellipsis while loading. Each shown row
 * becomes a horizontal line. Its name grows to fill the line and, when asked, a send glyph sits
 * beside it whose click handler carries the row itself. dispatchOnEvent unpacks that row and calls
 * its own callbacks.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * The thread picker's content for one render: the story's author, then the recent, thread, group
 * and contact rows, each with a send button that turns into a check once sent. While a query is
 * typed only the rows whose name holds it are shown.
 */
public final class ThreadPickerRenderParams extends Component {
    public StoryAttachmentHolder feedStory;
    public boolean visible;
    public ImmutableList<ThreadRow> threadRows;
    public ImmutableList<ThreadRow> groupRows;
    public ImmutableList<ThreadRow> recentRows;
    public ImmutableList<ThreadRow> contactRows;
    public String query;
    public String draftText;
    public boolean loading;
    public String name;
    public ThreadPickerDataListener dataListener;
    public ThreadPickerLoadListener loadListener;
    public ThreadPickerErrorListener errorListener;

    public ThreadPickerRenderParams() {
        super("ThreadPickerRenderParams");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.name != null) {
            Text author = new Text();
            author.text = this.name;
            author.isSingleLine = true;
            column.child(author);
        }
        // These calls set the order on screen; the same query filter applies to every list.
        addRows(c, column, this.recentRows);
        addRows(c, column, this.threadRows);
        addRows(c, column, this.groupRows);
        addRows(c, column, this.contactRows);
        // The ellipsis is added after all rows, so rows already loaded stay visible while more
        // load.
        if (this.loading) {
            Text spinner = new Text();
            spinner.text = "\u2026";
            column.child(spinner);
        }
        return column.build();
    }

    private void addRows(ComponentContext c, Column.Builder column, ImmutableList<ThreadRow> rows) {
        // A list that is not set adds nothing.
        if (rows == null) {
            return;
        }
        for (ThreadRow row : rows) {
            // Rows without a name are always skipped. With query "an", "Dana" is kept because
            // "dana" contains "an", while "Bob" is skipped. A null or empty query keeps every
            // named row, and both sides are lower-cased in the default locale.
            if (row.name == null || (this.query != null && !this.query.isEmpty()
                    && !row.name.toLowerCase().contains(this.query.toLowerCase()))) {
                continue;
            }
            Text title = new Text();
            title.text = row.name;
            title.isSingleLine = true;
            Component.getCommonProps(title).flexGrow(1.0f);
            Row.Builder line = Row.create(c).child(title);
            if (row.showSendButton) {
                Text send = new Text();
                // A sent row shows a check mark and gets no click handler, so it cannot be sent
                // again from this render.
                send.text = row.sent ? "\u2713" : "\u27A4";
                if (!row.sent) {
                    // The row travels as params[0] so dispatchOnEvent knows which row was tapped.
                    Component.getCommonProps(send).clickHandler(new EventHandler(this, 0, new Object[]{row}));
                }
                line.child(send);
            }
            column.child(line.build());
        }
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Every event is taken as a send tap. The cast relies on params holding the row set above,
        // and the row's own callbacks decide what a send does.
        ThreadRow row = (ThreadRow) eventHandler.params[0];
        row.callbacks.onSendClicked(row);
        return null;
    }
}
