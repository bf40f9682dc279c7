package app.livingroom;

/** The props of the create content sheet: the profile the content is created on. */
public final class CreateContentSheetComponent {
    public String profileId;
}
