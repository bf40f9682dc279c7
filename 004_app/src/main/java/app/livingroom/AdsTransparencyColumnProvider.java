/*
 * Builds a Litho section list in two steps: createSection wraps a DataFetchSection that runs this
 * object's query, and each fetch state comes back through dispatchOnEvent, which rebuilds all the
 * children. The fragment supplies the page id for the query and the page name for the header row,
 * and the object serves as its own event dispatcher.
 */
package app.livingroom;

import com.facebook.businessintegrity.adstransparency.AdsTransparencyFragment;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * The ads transparency screen's list: headed by the page whose ads it shows, it fetches the
 * page's running ads and shows a row with each ad's text, or says that the page runs none or
 * that they could not be loaded.
 */
public final class AdsTransparencyColumnProvider implements ComponentProvider3, GraphQlQueryProvider, HasEventDispatcher, EventDispatcher {
    /**
     * Fields of the returned tree are looked up by int keys, here the hashes of the field names.
     */
    private static final int ADS_KEY = "ads".hashCode();
    private static final int TEXT_KEY = "text".hashCode();

    public final AdsTransparencyFragment fragment;

    public AdsTransparencyColumnProvider(AdsTransparencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        DataFetchSection fetch = new DataFetchSection(sectionContext.androidContext);
        fetch.query = this;
        // Handler id 1 with the section context as its only param; dispatchOnEvent casts params[0]
        // back to that context, so the two must stay in step.
        fetch.stateHandler = new EventHandler(this, 1, new Object[] {sectionContext});
        fetch.eventHandler = eventHandler;
        return fetch;
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        // The fragment's pageId is read when the query is built, so it must be set before the
        // fetch starts.
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "AdsTransparencyPageAdsQuery");
        query.putString("page_id", this.fragment.pageId);
        return query;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    /** The page's name, then the ads' rows, or the message of an empty or failed fetch. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext c = (SectionContext) eventHandler.params[0];
        ActionState state = (ActionState) event;
        Children.Builder children = Children.create();
        Text pageName = new Text();
        pageName.text = this.fragment.pageName;
        children.child(SectionBuilderFactory2.create(c).setComponent(pageName).build());
        // Before the first fetch and while loading, only the header row shows, with neither an
        // empty nor an error message.
        if (state.loadState == BadgeLoadState.DOWNLOADING_STATE || state.loadState == BadgeLoadState.INITIAL_STATE) {
            return children.build();
        }
        // Once the fetch has ended, each ad in the model's list becomes one row of its text.
        List ads = TreeJNI.getTreeList(state.model, ADS_KEY);
        for (Object ad : ads) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(ad, TEXT_KEY);
            children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
        }
        // The message shows only when there are no rows: a set error gives the load-failed string,
        // otherwise the no-ads string. A failed fetch that still returned ads shows the rows and
        // no message.
        if (ads.isEmpty()) {
            ErrorComponent message = new ErrorComponent();
            message.message = c.androidContext.getString(state.error != null ? R.string.ads_transparency_load_failed : R.string.ads_transparency_no_ads);
            children.child(SectionBuilderFactory2.create(c).setComponent(message).build());
        }
        return children.build();
    }
}
