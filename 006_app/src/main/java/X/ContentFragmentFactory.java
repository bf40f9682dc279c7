package X;

import app.livingroom.BaseFragment;
import app.livingroom.InjectorLike;
import app.livingroom.PagesTabContentFragment;

import android.os.Bundle;
import android.os.ParcelUuid;

import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;

/** Makes the content fragment of a page tab that shows one content list surface. */
public final class ContentFragmentFactory {
    private final InjectorLike injector;

    public ContentFragmentFactory(InjectorLike injector) {
        this.injector = injector;
    }

    /** The page's arguments must carry its id; the tab shares the page screen's uuid. */
    public final BaseFragment create(GraphQLPageContentListViewSurfaceType surfaceType, Bundle pageArguments) {
        ParcelUuid fragmentUuid = (ParcelUuid) pageArguments.getParcelable("page_fragment_uuid");
        return PagesTabContentFragment.newInstance(pageArguments, fragmentUuid, surfaceType.toString());
    }
}
