/*
 * Holds a composer model holder weakly and rejects null at construction; it also owns a
 * class-level logger.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerModelRef {
    public static final Logger3 LOGGER = Logger3.forClass(ComposerModelRef.class);
    public final WeakReference<ComposerModelHolder> modelHolderRef;

    public ComposerModelRef(ComposerModelHolder composerModelHolder) {
        // Preconditions throws NullPointerException for null, but get() can still return null
        // later once the holder is collected.
        this.modelHolderRef = new WeakReference(Preconditions.checkNotNull(composerModelHolder));
    }
}
