package app.livingroom;

/** What a group's album rows open with: the album creator's intent factory. */
public final class GroupAlbumsToolbox {
    public final IntentFactoryProvider intentFactoryProvider = new IntentFactoryProvider();

    /** Gives the toolbox asking for it the album creator's intent factory. */
    public static final class IntentFactoryProvider {
        public final AlbumCreatorIntentFactory getValue(GroupAlbumsToolbox toolbox) {
            return AlbumCreatorIntentFactory.create();
        }
    }
}
