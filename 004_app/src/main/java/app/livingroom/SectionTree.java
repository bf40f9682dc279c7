package app.livingroom;

import com.facebook.litho.sections.Children;

/**
 * The child sections a group section is made of, as its createChildren returns them; made
 * through a SectionTreeBuilder.
 */
public class SectionTree extends Children {
    public static SectionTreeBuilder create() {
        return new SectionTreeBuilder();
    }

    public static SectionTreeBuilder newBuilder() {
        return create();
    }
}
