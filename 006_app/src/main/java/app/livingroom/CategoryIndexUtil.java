package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Finds categories among those the tray shows for a composer model: the media category shows only
 * while the post has attachments.
 */
public final class CategoryIndexUtil {
    private CategoryIndexUtil() {
    }

    /** The categories of list the tray shows for composerModel, in order. */
    public static ImmutableList visibleList(ImmutableList list, ComposerModel composerModel) {
        boolean hasMedia = composerModel != null && composerModel.getAttachments() != null && !composerModel.getAttachments().isEmpty();
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : list) {
            EffectsCategory category = (EffectsCategory) item;
            if (hasMedia || !CategoryUtils.isMediaCategory(category.name)) {
                builder.add(category);
            }
        }
        return builder.build();
    }

    /** The position of the category named name among the visible ones; -1 when it is not shown. */
    public static int indexOf(ImmutableList list, String name, ComposerModel composerModel) {
        if (name == null) {
            return -1;
        }
        ImmutableList visible = visibleList(list, composerModel);
        for (int i = 0; i < visible.size(); i++) {
            if (name.equals(((EffectsCategory) visible.get(i)).name)) {
                return i;
            }
        }
        return -1;
    }
}
