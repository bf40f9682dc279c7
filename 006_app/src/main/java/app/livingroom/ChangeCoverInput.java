package app.livingroom;

/** The mutation that sets an album's cover photo and its focus point. */
public final class ChangeCoverInput extends GraphQLQuery2 {
    public ChangeCoverInput() {
        super(null, "AlbumChangeCoverMutation", "AlbumChangeCoverMutation");
    }
}
