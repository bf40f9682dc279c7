package app.livingroom;

/**
 * The value of a view argument in a flat buffer. Field 4 holds its kind (0 boolean, 1 string,
 * 2 number, 3 int, 4 strings, 5 objects); each kind has its own field after it. An absent field
 * reads as 0, or null for a string.
 */
public final class ViewArgValue extends ExtrasBundle {
    public final String getStringValue() {
        int offset = offset(8);
        return offset != 0 ? readString(offset + this.position) : null;
    }

    public final float getNumberValue() {
        int offset = offset(10);
        return offset != 0 ? this.buffer.getFloat(offset + this.position) : 0.0f;
    }

    public final int getIntValue() {
        int offset = offset(12);
        return offset != 0 ? this.buffer.getInt(offset + this.position) : 0;
    }
}
