/*
 * Composer plugin whose only state beyond the base class is its deserialized birthday config, kept
 * in a public final field for the hint supplier; the context and model provider go to the
 * superclass.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.goodwill.composer.GoodwillFriendsBirthdayComposerPluginConfig;

public final class GoodwillFriendsBirthdayPlugin extends AbstractComposerPlugin {
    public final GoodwillFriendsBirthdayComposerPluginConfig config;

    public GoodwillFriendsBirthdayPlugin(CompositeModelProvider compositeModelProvider, GoodwillFriendsBirthdayComposerPluginConfig goodwillFriendsBirthdayComposerPluginConfig, Context context) {
        super(context, compositeModelProvider);
        this.config = goodwillFriendsBirthdayComposerPluginConfig;
    }
}
