package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the adapters that show the rows of a cursor: one row a view, made by newView and filled
 * by bindView. The row's id is read from the cursor's first column.
 */
public abstract class BaseCursorAdapter {
    public Context context;
    public Cursor cursor;
    public final boolean autoRequery;

    public BaseCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        this.context = context;
        this.cursor = cursor;
        this.autoRequery = autoRequery;
    }

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public abstract void bindView(View view, Context context, Cursor cursor);

    public Cursor getCursor() {
        return this.cursor;
    }

    /** The rows of the cursor; none when there is no open cursor. */
    public int getCount() {
        return this.cursor != null && !this.cursor.isClosed() ? this.cursor.getCount() : 0;
    }

    public long getItemId(int position) {
        if (this.cursor != null && this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(0);
        }
        return 0L;
    }
}
