package app.livingroom;

/** A privacy option as a survey or an educator names it: a model the composer's privacy picker reads. */
public final class PrivacyOptionModel extends GraphQLModel {
    public PrivacyOptionModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
