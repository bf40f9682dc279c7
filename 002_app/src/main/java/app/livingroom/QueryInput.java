package app.livingroom;

/** A GraphQL query that takes named inputs. */
public interface QueryInput {
    Object setInput(String name, Object value);
}
