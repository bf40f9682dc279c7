package app.livingroom;

import com.facebook.businessintegrity.adstransparency.AdsTransparencyFragment;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

/**
 * The ads transparency screen's list: headed by the page whose ads it shows.
 */
public final class AdsTransparencyColumnProvider implements ComponentProvider3 {
    public final AdsTransparencyFragment fragment;

    public AdsTransparencyColumnProvider(AdsTransparencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        SectionBuilderFactory2 header = new SectionBuilderFactory2();
        Text pageName = new Text();
        pageName.text = this.fragment.pageName;
        header.component = pageName;
        return header;
    }
}
