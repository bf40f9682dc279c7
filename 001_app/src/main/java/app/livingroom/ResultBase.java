package app.livingroom;

/**
 * The fetched value that every result carries; data is the same value under the name the
 * GraphQL callbacks read.
 */
public class ResultBase {
    public final Object value;
    public final Object data;

    public ResultBase(Object value) {
        this.value = value;
        this.data = value;
    }
}
