package app.livingroom;

/** The props of the dating profile settings editor, which has none of its own. */
public final class EditSettingsProps extends DataFetchProps {
    public EditSettingsProps() {
        super("GemstoneEditSettingsProps");
    }
}
