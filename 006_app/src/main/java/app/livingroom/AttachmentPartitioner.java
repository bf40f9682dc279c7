/*
 * Splits a list of composer media into accepted items and rejection reasons, using a
 * file-existence check and a limit on attachment count. getInstance creates one shared instance
 * lazily, and its constructor also creates the shared ExistingFilePredicate if it does not exist
 * yet. partitionAttachments walks the input in order, so earlier items win once the limit is
 * reached.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Singleton;

@Singleton
public final class AttachmentPartitioner {
    /**
     * Volatile so that the unsynchronized first null check sees a fully constructed instance.
     */
    private static volatile AttachmentPartitioner instance;
    public ScopeSnapshot injector;
    public final GatekeeperStore gatekeeperStore;

    /**
     * Double-checked lazy creation from the application injector. When ScopeGuard.enter returns
     * null, nothing is built and the current field value is returned.
     */
    public static final AttachmentPartitioner getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (AttachmentPartitioner.class) {
                ScopeGuard injectorThreadStack = ScopeGuard.enter(instance, injectorLike);
                if (injectorThreadStack != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        instance = new AttachmentPartitioner(applicationInjector);
                    } finally {
                        injectorThreadStack.release();
                    }
                }
            }
        }
        return instance;
    }

    private AttachmentPartitioner(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(0, injectorLike);
        // Creates the shared ExistingFilePredicate with the same guarded pattern; the partitioner
        // keeps no reference to it.
        if (ExistingFilePredicate.instance == null) {
            synchronized (ExistingFilePredicate.class) {
                ScopeGuard predicateGuard = ScopeGuard.enter(ExistingFilePredicate.instance, injectorLike);
                if (predicateGuard != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        ExistingFilePredicate.instance = new ExistingFilePredicate();
                    } finally {
                        predicateGuard.release();
                    }
                }
            }
        }
        this.gatekeeperStore = MobileConfigProvider.get(injectorLike);
    }

    /**
     * With z true the missing-file checks are skipped. Each missing file adds its own
     * NONEXISTANT_PHOTO, so that error can repeat. TOO_MANY_PHOTOS is added at most once because
     * it ends the loop. Empty input gives two empty lists.
     */
    public final AttachmentPartition partitionAttachments(ImmutableList immutableList, boolean z) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ArrayList arrayList = new ArrayList<>();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            ComposerMedia composerMedia = (ComposerMedia) it.next();
            if (MediaFileUtils.isValidMediaType(composerMedia.mMediaItem.getMediaData().mType)) {
                MediaItem mediaItem = composerMedia.mMediaItem;
                // Unless the check is skipped, media whose file is missing is rejected
                if (!z) {
                    String filePath = mediaItem.getFilePath();
                    if (filePath == null || !new File(filePath).exists()) {
                        builder.add(AttachmentError.NONEXISTANT_PHOTO);
                        continue;
                    }
                }
                // This flag chooses where the limit comes from: the store, as a long narrowed to
                // int, when the flag is off, or the service locator when it is on.
                if (!((GatekeeperStoreImpl) this.gatekeeperStore).getBoolean(2306129736935414394L)) {
                    Integer valueOf = Integer.valueOf((int) ((GatekeeperStoreImpl) this.gatekeeperStore).getLong(568202698491865L));
                    // The check runs before the add. With a limit of 3 and five good items, items
                    // one to three are kept. The fourth sees size 3, records TOO_MANY_PHOTOS and
                    // breaks, and the fifth is never examined.
                    if (arrayList.size() >= valueOf.intValue()) {
                        builder.add(AttachmentError.TOO_MANY_PHOTOS);
                        break;
                    }
                } else if (arrayList.size() >= ((Integer) ServiceLocator.getInstance(9077, this.injector)).intValue()) {
                    builder.add(AttachmentError.TOO_MANY_PHOTOS);
                    break;
                }
            } else if (!z) {
                builder.add(AttachmentError.NONEXISTANT_PHOTO);
                continue;
            }
            arrayList.add(composerMedia);
        }
        return new AttachmentPartition(ImmutableList.copyOf(arrayList), builder.build());
    }
}
