package app.livingroom;

import com.facebook.ipc.composer.model.ComposerTargetData;

/** Something that knows where a post goes: its target (the user's timeline, a page, a group ...). */
public interface TargetDataProvider {
    ComposerTargetData getTargetData();
}
