/*
 * Iterates a cursor row by row. hasNext checks that the cursor is open and not yet on its last
 * row. next moves one row and builds an entity model from the id, name and type columns. close
 * closes the cursor itself.
 */
package app.livingroom;

import android.database.Cursor;

import com.facebook.search.bootstrap.model.BootstrapEntityModel;

import java.util.NoSuchElementException;

/**
 * Reads the entities of an entities query, one model a row, from the columns of
 * BootstrapStore.entityColumns.
 */
public final class EntityCursorIterator implements ResultIterator {
    private final Cursor cursor;

    public EntityCursorIterator(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public final boolean hasNext() {
        // A fresh cursor sits at position -1. With 3 rows, hasNext holds at -1, 0 and 1 and fails
        // at 2, the last row. A closed or empty cursor has no next.
        return !this.cursor.isClosed() && this.cursor.getPosition() < this.cursor.getCount() - 1;
    }

    @Override
    public final BootstrapEntity next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Moves first, so the first call reads row 0.
        this.cursor.moveToNext();
        BootstrapEntityModelBuilder builder = new BootstrapEntityModelBuilder();
        // Reads the entity id column as a long and stores it as its decimal string.
        builder.id = String.valueOf(this.cursor.getLong(EntitiesColumns.entityId.getIndex(this.cursor)));
        builder.name = this.cursor.getString(EntitiesColumns.primaryName.getIndex(this.cursor));
        builder.type = this.cursor.getString(EntitiesColumns.type.getIndex(this.cursor));
        return new BootstrapEntityModel(builder);
    }

    @Override
    public final void close() {
        this.cursor.close();
    }
}
