package app.livingroom;

/**
 * An instruction a media effect shows: its text, image and the trigger id it is shown for.
 */
public class MediaEffectInstruction extends GraphQLModel {
    public MediaEffectInstruction(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
