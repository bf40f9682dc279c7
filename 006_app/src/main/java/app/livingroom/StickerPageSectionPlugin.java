package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * A sticker page plugin that places cells on the page: it adds its items to the page's list and
 * builds the cell shown at each of their positions.
 */
public interface StickerPageSectionPlugin {
    Component buildComponent(SectionContext section, int position, SectionProps props, StickerSectionListener sectionListener, int cellWidth, int cellHeight);

    void appendItems(ImmutableList.Builder items, String id, StickerPageData data, ImmutableMap staticStickerMap, ImmutableMap reactionStickerMap);
}
