package app.livingroom;

/** The tree model of a story's timeline items: a list of actors read by field key. */
public class ActorListModel extends GraphQLModel {
    public ActorListModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
