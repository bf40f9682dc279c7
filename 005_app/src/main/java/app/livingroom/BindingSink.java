package app.livingroom;

/** Takes the sub-parts a part definition binds its props into, in order. */
public interface BindingSink {
    void bind(Object partDefinition, Object props);
}
