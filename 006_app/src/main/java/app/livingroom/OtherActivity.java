package app.livingroom;

/**
 * Runs a native template's back action on a back press; consumeBackPress tells whether the
 * activity then stays.
 */
public final class OtherActivity extends InspirationActivityBase {
    public final ComponentProps2 owner;
    public final TemplateContext data;
    public final boolean consumeBackPress;

    public OtherActivity(ComponentProps2 owner, TemplateContext data, boolean consumeBackPress) {
        this.owner = owner;
        this.data = data;
        this.consumeBackPress = consumeBackPress;
    }
}
