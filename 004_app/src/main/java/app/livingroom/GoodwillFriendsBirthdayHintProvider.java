/*
 * Supplies the composer hint held in the birthday plugin's config; the field is read on each get
 * call, so no value is cached here.
 */
package app.livingroom;

public final class GoodwillFriendsBirthdayHintProvider implements ValueSupplier2 {
    public final GoodwillFriendsBirthdayPlugin plugin;

    public GoodwillFriendsBirthdayHintProvider(GoodwillFriendsBirthdayPlugin goodwillFriendsBirthdayPlugin) {
        this.plugin = goodwillFriendsBirthdayPlugin;
    }

    @Override
    public final Object get() {
        return this.plugin.config.mComposerHint;
    }
}
