package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The artwork list of the cover artwork screen: the media shown as chosen, whether the title and
 * the hint show, and the holder through which a choice reaches the fragment. It shows the title
 * and the hint, then a row for each artwork of the fragment's fetched response, or the text saying
 * there is none or that it could not be loaded.
 */
public final class CoverArtworkSelectionSection extends Section {
    private static final int ARTWORKS_KEY = "artworks".hashCode();
    private static final int ID_KEY = "id".hashCode();
    private static final int NAME_KEY = "name".hashCode();
    private static final int URI_KEY = "uri".hashCode();

    @Comparable(type = 13)
    public String mediaUri;
    @Comparable(type = 3)
    public boolean showHint;
    @Comparable(type = 3)
    public boolean showTitle;
    public CoverArtworkSelectionHolder selectionHolder;

    public CoverArtworkSelectionSection() {
        super("CoverArtworkSelectionSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        if (this.showTitle) {
            Text title = new Text();
            title.text = c.androidContext.getString(R.string.cover_artwork_section_title);
            title.textSizePx = c.resources.spToPixels(18.0f);
            Component.getCommonProps(title).paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(16.0f));
            children.child(SectionBuilderFactory2.create(c).setComponent(title).build());
        }
        if (this.showHint) {
            Text hint = new Text();
            hint.text = c.androidContext.getString(R.string.cover_artwork_section_hint);
            Component.getCommonProps(hint).paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(16.0f));
            children.child(SectionBuilderFactory2.create(c).setComponent(hint).build());
        }
        BadgeSelectorResponse response = this.selectionHolder.factory.parentFactory.fragment.sectionBinder.response;
        List artworks = TreeJNI.getTreeList(response.items, ARTWORKS_KEY);
        for (Object artwork : artworks) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(artwork, NAME_KEY);
            Component.getCommonProps(row).clickHandler(new EventHandler(this, 1, new Object[] {artwork}));
            children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
        }
        if (artworks.isEmpty() && response != BadgeSelectorResponse.empty()) {
            ErrorComponent message = new ErrorComponent();
            message.message = c.androidContext.getString(response.error != null ? R.string.cover_artwork_load_failed : R.string.cover_artwork_none);
            children.child(SectionBuilderFactory2.create(c).setComponent(message).build());
        }
        return children.build();
    }

    /** A tapped artwork becomes the media the fragment hands back. */
    @Override
    public Object dispatchEvent(EventHandler eventHandler, Object event) {
        CoverArtworkFragment fragment = this.selectionHolder.factory.parentFactory.fragment;
        fragment.mediaFbId = TreeJNI.getStringValue(eventHandler.params[0], ID_KEY);
        fragment.mediaUri = TreeJNI.getStringValue(eventHandler.params[0], URI_KEY);
        return null;
    }
}
