package app.livingroom;

/**
 * One tile of a tiled cube-map photo: a face (0 to 5, in the order +X, -X, +Y, -Y, +Z, -Z), a
 * level (level n splits each face into 2^n x 2^n tiles), and the tile's row and column.
 */
public final class TileKey {
    public final int face;
    public final int level;
    public final int row;
    public final int column;

    public TileKey(int face, int level, int row, int column) {
        this.face = face;
        this.level = level;
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TileKey)) {
            return false;
        }
        TileKey key = (TileKey) other;
        return this.face == key.face && this.level == key.level && this.row == key.row && this.column == key.column;
    }

    @Override
    public int hashCode() {
        return ((this.face * 31 + this.level) * 31 + this.row) * 31 + this.column;
    }

    @Override
    public String toString() {
        return "TileKey[" + this.face + "/" + this.level + "/" + this.row + "/" + this.column + "]";
    }
}
