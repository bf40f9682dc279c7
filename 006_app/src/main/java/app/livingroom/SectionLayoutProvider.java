package app.livingroom;

/** The member list's row kinds: one for each entry of ViewTypes.VIEW_TYPES. */
public final class SectionLayoutProvider implements ListAdapterConfig {
    @Override
    public final int getViewTypeCount() {
        return ViewTypes.VIEW_TYPES.length;
    }
}
