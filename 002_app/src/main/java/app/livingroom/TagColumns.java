/*
 * Columns of the tags table: a required tag text, and a required node_id that references
 * edges(_id) and is deleted by cascade along with its edge.
 */
package app.livingroom;

public interface TagColumns {
    Column TAG = new Column("tag", "TEXT NOT NULL");
    Column NODE_ID = new Column("node_id", "INTEGER NOT NULL REFERENCES edges(_id) ON DELETE CASCADE");
}
