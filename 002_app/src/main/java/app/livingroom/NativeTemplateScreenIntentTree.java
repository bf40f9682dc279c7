package app.livingroom;

/** The tree model of the screen intent a calendar's status opens: its fields read by key. */
public class NativeTemplateScreenIntentTree extends GraphQLModel {
    public NativeTemplateScreenIntentTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
