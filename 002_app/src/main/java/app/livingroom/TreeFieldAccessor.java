package app.livingroom;

/**
 * A model whose fields are read by field key and slot: from its tree while one backs it, else
 * from its flat buffer.
 */
public interface TreeFieldAccessor {
    int getInt(int fieldKey, int fieldIndex);

    long getLong(int fieldKey, int fieldIndex);

    boolean getBoolean(int fieldKey, int fieldIndex);

    String getString2(int fieldKey, int fieldIndex);
}
