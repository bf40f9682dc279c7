/*
 * Builds, once per instance, a fixed table of collage layouts grouped by how many items each
 * places. Each layout comes from a LayoutBuilder3 that records which SourceType values may use it
 * and a list of rectangles given as x, y, width and height, all within 0 to 6 on both axes;
 * build() freezes them into a LayoutSpec. The keys 2, 3, 4 and 5 hold lists of 4, 7, 3 and 2
 * layouts, and each layout under a key has exactly that many rectangles. No layout here lists
 * STORY.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Collage layouts keyed by the number of items they hold.
 */
@Singleton
public final class CollageLayouts {
    public static volatile CollageLayouts instance;
    /**
     * Raw map from an Integer item count to an ImmutableList of LayoutSpec; a count with no entry,
     * such as 1 or 6, gets null from get().
     */
    public final Map layouts = new HashMap<>();

    public CollageLayouts() {
        // Two side-by-side squares: addRect(0, 0, 3, 3) covers columns 0 to 2 and addRect(3, 0, 3,
        // 3) columns 3 to 5, both in rows 0 to 2, so the pair fills only the top half of the grid.
        LayoutBuilder3 mapper = new LayoutBuilder3(EnumSet.of(SourceType.USER, SourceType.PAGE));
        mapper.addRect(0, 0, 3, 3);
        mapper.addRect(3, 0, 3, 3);
        LayoutSpec spec1 = mapper.build();
        LayoutBuilder3 mapper2 = new LayoutBuilder3(EnumSet.of(SourceType.USER, SourceType.PAGE));
        mapper2.addRect(0, 0, 6, 3);
        mapper2.addRect(0, 3, 6, 3);
        LayoutSpec spec2 = mapper2.build();
        LayoutBuilder3 mapper3 = new LayoutBuilder3(EnumSet.of(SourceType.USER, SourceType.PAGE));
        mapper3.addRect(0, 0, 3, 6);
        mapper3.addRect(3, 0, 3, 6);
        LayoutSpec spec3 = mapper3.build();
        // Open to USER only, and its two 6-by-2 strips end at row 4, leaving rows 4 and 5 empty.
        LayoutBuilder3 mapper4 = new LayoutBuilder3(EnumSet.of(SourceType.USER));
        mapper4.addRect(0, 0, 6, 2);
        mapper4.addRect(0, 2, 6, 2);
        this.layouts.put(2, ImmutableList.of(spec1, spec2, spec3, mapper4.build()));
        LayoutBuilder3 mapper5 = new LayoutBuilder3(EnumSet.of(SourceType.USER, SourceType.PAGE));
        mapper5.addRect(0, 0, 6, 3);
        mapper5.addRect(0, 3, 3, 3);
        mapper5.addRect(3, 3, 3, 3);
        LayoutSpec spec5 = mapper5.build();
        LayoutBuilder3 mapper6 = new LayoutBuilder3(EnumSet.of(SourceType.USER, SourceType.PAGE));
        mapper6.addRect(0, 0, 3, 6);
        mapper6.addRect(3, 0, 3, 3);
        mapper6.addRect(3, 3, 3, 3);
        LayoutSpec spec6 = mapper6.build();
        // The only layout open to PAGE alone: three 2-by-2 tiles in a row along the top.
        LayoutBuilder3 mapper7 = new LayoutBuilder3(EnumSet.of(SourceType.PAGE));
        mapper7.addRect(0, 0, 2, 2);
        mapper7.addRect(2, 0, 2, 2);
        mapper7.addRect(4, 0, 2, 2);
        LayoutSpec spec7 = mapper7.build();
        LayoutBuilder3 mapper8 = new LayoutBuilder3(EnumSet.of(SourceType.USER));
        mapper8.addRect(0, 0, 6, 4);
        mapper8.addRect(0, 4, 3, 2);
        mapper8.addRect(3, 4, 3, 2);
        LayoutSpec spec8 = mapper8.build();
        LayoutBuilder3 mapper9 = new LayoutBuilder3(EnumSet.of(SourceType.USER));
        mapper9.addRect(0, 0, 4, 6);
        mapper9.addRect(4, 0, 2, 3);
        mapper9.addRect(4, 3, 2, 3);
        LayoutSpec spec9 = mapper9.build();
        LayoutBuilder3 mapper10 = new LayoutBuilder3(EnumSet.of(SourceType.USER));
        mapper10.addRect(0, 0, 6, 2);
        mapper10.addRect(0, 2, 6, 2);
        mapper10.addRect(0, 4, 6, 2);
        LayoutSpec spec10 = mapper10.build();
        LayoutBuilder3 mapper11 = new LayoutBuilder3(EnumSet.of(SourceType.USER));
        mapper11.addRect(0, 0, 2, 6);
        mapper11.addRect(2, 0, 2, 6);
        mapper11.addRect(4, 0, 2, 6);
        // Each list keeps the order the specs were built in, so index 0 for three items is the
        // wide top rectangle with two squares below.
        this.layouts.put(3, ImmutableList.of(spec5, spec6, spec7, spec8, spec9, spec10, mapper11.build()));
        LayoutBuilder3 mapper12 = new LayoutBuilder3(EnumSet.of(SourceType.USER, SourceType.PAGE));
        mapper12.addRect(0, 0, 3, 3);
        mapper12.addRect(3, 0, 3, 3);
        mapper12.addRect(0, 3, 3, 3);
        mapper12.addRect(3, 3, 3, 3);
        LayoutSpec spec12 = mapper12.build();
        LayoutBuilder3 mapper13 = new LayoutBuilder3(EnumSet.of(SourceType.USER, SourceType.PAGE));
        mapper13.addRect(0, 0, 6, 4);
        mapper13.addRect(0, 4, 2, 2);
        mapper13.addRect(2, 4, 2, 2);
        mapper13.addRect(4, 4, 2, 2);
        LayoutSpec spec13 = mapper13.build();
        LayoutBuilder3 mapper14 = new LayoutBuilder3(EnumSet.of(SourceType.USER, SourceType.PAGE));
        mapper14.addRect(0, 0, 4, 6);
        mapper14.addRect(4, 0, 2, 2);
        mapper14.addRect(4, 2, 2, 2);
        mapper14.addRect(4, 4, 2, 2);
        this.layouts.put(4, ImmutableList.of(spec12, spec13, mapper14.build()));
        // Five-item layouts: a left column of two 3-by-3 squares beside a right column of three
        // 3-by-2 strips, whose y values 0, 2 and 4 stack them to fill all six rows.
        LayoutBuilder3 mapper15 = new LayoutBuilder3(EnumSet.of(SourceType.USER));
        mapper15.addRect(0, 0, 3, 3);
        mapper15.addRect(0, 3, 3, 3);
        mapper15.addRect(3, 0, 3, 2);
        mapper15.addRect(3, 2, 3, 2);
        mapper15.addRect(3, 4, 3, 2);
        LayoutSpec spec15 = mapper15.build();
        LayoutBuilder3 mapper16 = new LayoutBuilder3(EnumSet.of(SourceType.USER));
        mapper16.addRect(0, 0, 3, 3);
        mapper16.addRect(3, 0, 3, 3);
        mapper16.addRect(0, 3, 2, 2);
        mapper16.addRect(2, 3, 2, 2);
        mapper16.addRect(4, 3, 2, 2);
        this.layouts.put(5, ImmutableList.of(spec15, mapper16.build()));
    }
}
