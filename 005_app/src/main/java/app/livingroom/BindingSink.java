package app.livingroom;

/** Takes the sub-parts a part definition binds its props into, in order, optionally for the view with an id. */
public interface BindingSink {
    void bind(Object partDefinition, Object props);

    void bindToView(int id, Object partDefinition, Object props);
}
