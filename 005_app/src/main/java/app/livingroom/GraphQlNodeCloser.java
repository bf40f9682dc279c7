package app.livingroom;

/**
 * A JSON node that is done with once written: closing it lets go of what it holds.
 */
public interface GraphQlNodeCloser {
    void close();
}
