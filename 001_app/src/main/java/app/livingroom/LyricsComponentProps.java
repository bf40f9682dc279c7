package app.livingroom;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The lyrics tray's rows: one line of text an item, a font drawn in its own typeface, the selected
 * one (trayState) in bold. The first and last rows are set in by half the screen so that every row
 * can scroll to the middle of the tray.
 */
public final class LyricsComponentProps extends Section {
    @Comparable(type = 13)
    public ImmutableList items;
    @Comparable(type = 3)
    public int trayState;
    @Comparable(type = 3)
    public int screenWidth;
    @Comparable(type = 13)
    public LyricsItemMapper itemMapper;

    public LyricsComponentProps() {
        super("LyricsComponentProps");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        int count = this.items.size();
        for (int i = 0; i < count; i++) {
            Object item = this.items.get(i);
            Text row = new Text();
            if (item instanceof InspirationFont) {
                InspirationFont font = (InspirationFont) item;
                row.text = font.name != null ? font.name : font.id;
                row.typeface = this.itemMapper.loadTypeface(font, this.itemMapper.fontFamily, null);
            } else {
                row.text = String.valueOf(item);
                row.typeface = this.itemMapper.fontFamily;
            }
            row.textStyle = i == this.trayState ? Typeface.BOLD : Typeface.NORMAL;
            row.isSingleLine = true;
            row.ellipsize = TextUtils.TruncateAt.END;
            if (i == 0) {
                Component.getOrCreateCommonProps(row).marginPx(YogaEdge.START, this.screenWidth / 2);
            }
            if (i == count - 1) {
                Component.getOrCreateCommonProps(row).marginPx(YogaEdge.END, this.screenWidth / 2);
            }
            SectionBuilderFactory2 rowSection = new SectionBuilderFactory2();
            rowSection.component = row;
            children.child(rowSection);
        }
        return children.build();
    }
}
