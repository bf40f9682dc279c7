/*
 * Collects a pending story's persistent data, starting with a new RuntimeState; build hands the
 * builder itself to the PendingStory constructor.
 */
package app.livingroom;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.common.PendingStoryPersistentData;

public final class PendingStoryBuilder {
    public PendingStoryPersistentData persistentData;
    public PendingStory.RuntimeState runtimeState = new PendingStory.RuntimeState();

    public PendingStoryBuilder(PendingStoryPersistentData persistentData) {
        this.persistentData = persistentData;
    }

    public final PendingStory build() {
        return new PendingStory(this);
    }
}
