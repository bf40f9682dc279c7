package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableList;

/** Edits the composer's media list: one item is replaced at a time, through the composer's editor. */
public final class ComposerMediaController {
    public static final Logger3 LOGGER = Logger3.forClass(ComposerMediaController.class);

    public final ComposerModelHolder modelProvider;

    public ComposerMediaController(ComposerModelHolder modelProvider) {
        this.modelProvider = modelProvider;
    }

    /** Puts media in place of the item at index; an index outside the list changes nothing. */
    public static void updateMedia(ComposerMediaController controller, ComposerMedia media, int index) {
        ImmutableList current = ((ComposerModelImpl) controller.modelProvider.getModel()).getMedia();
        if (index < 0 || index >= current.size()) {
            return;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < current.size(); i++) {
            builder.add(i == index ? media : current.get(i));
        }
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) controller.modelProvider).getController().beginTransaction(LOGGER);
        editor.setMedia(builder.build());
        editor.commit();
    }
}
