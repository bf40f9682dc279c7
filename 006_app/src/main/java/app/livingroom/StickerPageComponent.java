/*
 * Lays out the sticker tray page as a Litho column of rows of three cells, with an optional emoji
 * row at the end. The plugin registry and tray dimensions are looked up through the injector
 * snapshot taken at construction. Each item's sticker type picks its plugin, and each plugin that
 * places cells builds its cell at the tray's cell width and height.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.sections.SectionContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One page of the story sticker tray: its items laid out three to a row, each cell built by the
 * plugin of the item's sticker type at the tray's cell size; the picker count holds the number
 * of items. Without drafts, the emoji spans follow the stickers in their sort order.
 */
public final class StickerPageComponent extends Component {
    /**
     * Must agree with StickerDimensions, which divides the screen width by the same count;
     * otherwise rows overflow or leave gaps.
     */
    private static final int CELLS_PER_ROW = 3;

    public final ScopeSnapshot injectorRef;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList stickers;

    /**
     * May be null; when set, every layout writes the current item count into it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaPickerCount eventHandler;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StickerSectionListener sectionListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StickerTrayInfoProvider trayInfoProvider;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArViewController arViewController;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean inspirationEnabled;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean draftsEnabled;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList emojiSpans;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Comparator sortOrder;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ScrollStateHolder scrollState;

    public StickerPageComponent(Context context) {
        super("StickerPageComponent");
        // This snapshot is what onCreateLayout resolves the registry and dimensions from.
        this.injectorRef = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        StickerPluginRegistry registry = (StickerPluginRegistry) ServiceLocator.getInstance(0, 17747, this.injectorRef);
        StickerDimensions dimensions = (StickerDimensions) ServiceLocator.getInstance(1, 17459, this.injectorRef);
        SectionContext sectionContext = new SectionContext(c);
        // A null sticker list lays out as an empty page, so the count written below becomes zero.
        ImmutableList items = this.stickers == null ? ImmutableList.of() : this.stickers;
        if (this.eventHandler != null) {
            this.eventHandler.count = items.size();
        }

        Column.Builder column = Column.create(c);
        Row.Builder row = null;
        for (int position = 0; position < items.size(); position++) {
            if (row == null) {
                row = Row.create(c);
            }
            SectionProps props = (SectionProps) items.get(position);
            // Only placeholder props carry a type; any other item is looked up as EMPTY.
            InspirationStickerType type = props instanceof StickerPlaceholderProps ? ((StickerPlaceholderProps) props).type : InspirationStickerType.EMPTY;
            StickerPagePlugin plugin = registry.getPlugin(type);
            // A null plugin, or one that places no cells, leaves its slot empty. The position
            // still counts toward the row, so later items keep their columns.
            if (plugin instanceof StickerPageSectionPlugin) {
                row.child(((StickerPageSectionPlugin) plugin).buildComponent(sectionContext, position, props, this.sectionListener, dimensions.getCellWidth(), dimensions.getCellHeight()));
            }
            // Example: positions 0, 1 and 2 fill the first row, which closes after position 2
            // because 3 % 3 is 0; position 3 opens a new row.
            if ((position + 1) % CELLS_PER_ROW == 0) {
                column.child(row.build());
                row = null;
            }
        }
        // Adds the last, partly filled row; for example, five items give rows of three and two.
        if (row != null) {
            column.child(row.build());
        }

        // Emoji spans show only when drafts are off and there are spans. They are copied into a
        // mutable list because the immutable list can't be sorted in place.
        if (!this.draftsEnabled && this.emojiSpans != null && !this.emojiSpans.isEmpty()) {
            List spans = new ArrayList(this.emojiSpans);
            if (this.sortOrder != null) {
                // Without a comparator the spans keep their given order.
                Collections.sort(spans, this.sortOrder);
            }
            Row.Builder emojiRow = Row.create(c);
            // Each span is shown as its string form in its own text cell of a single row.
            for (Object span : spans) {
                ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
                text.A2l(String.valueOf(span), 6);
                emojiRow.child(text.A21());
            }
            column.child(emojiRow.build());
        }
        return column.build();
    }
}
