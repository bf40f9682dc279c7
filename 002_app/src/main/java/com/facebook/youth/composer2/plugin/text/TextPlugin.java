package com.facebook.youth.composer2.plugin.text;

import app.livingroom.PluginScope;
import app.livingroom.ScopePlugin;
import app.livingroom.TextPluginParams;

/** The compact composer's text field: its actions, and the thread's draft saved and restored. */
public final class TextPlugin implements ScopePlugin {
    public final TextPluginParams params;

    public TextPlugin(TextPluginParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(TextPlugin.class, this);
    }

    /** Keeps text as the thread's draft while drafts are saved. */
    public final void saveDraft(CharSequence text) {
        if (params.saveDraftEnabled && params.draftStore != null) {
            params.draftStore.cachedDrafts.put(params.threadId, text);
        }
    }
}
