package app.livingroom;

/**
 * Builds the cover artwork surface's props: binds them to the context they are read in.
 */
public final class CoverArtworkSectionProps extends PropsBase {
    public CoverArtworkSelectionProps selection;

    public final void bindTo(ComponentContext2 context, CoverArtworkSelectionProps props) {
        setProps(context, props);
        this.selection = props;
    }
}
