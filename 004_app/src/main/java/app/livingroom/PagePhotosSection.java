package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The photos of a page in the page photo picker: it asks the page's photo store for them when it
 * first stands in the list, and shows a picture of each photo the store holds once the store
 * answers, or its error when the store's fetch fails.
 */
public final class PagePhotosSection extends Section {
    public final Context context;
    public String pageId;
    public String selectedPageId;
    public PickerEventBus eventBus;
    public LoadState state = new LoadState();

    public PagePhotosSection(Context context) {
        super("PagePhotosSection");
        this.context = context;
    }

    /** Whether the store has answered, and failed; the sections built for the same place later share it. */
    public static final class LoadState extends StateContainer {
        public boolean[] answered = {false};
        public boolean[] failed = {false};

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            this.answered[0] = true;
            this.failed[0] = stateUpdate.type == 1;
        }
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public void createInitialState(final SectionContext c) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Futures.addCallback(PagePhotosStore.getInstance(ServiceLocator.get(this.context)).loadPhotos(this.pageId, false), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                c.updateStateAsync(new StateContainer.StateUpdate(0), "PagePhotosSection.onSuccess");
            }

            @Override
            public void onFailure(Throwable error) {
                c.updateStateAsync(new StateContainer.StateUpdate(1), "PagePhotosSection.onFailure");
            }
        }, handler::post);
    }

    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        ((LoadState) next).answered = ((LoadState) previous).answered;
        ((LoadState) next).failed = ((LoadState) previous).failed;
    }

    @Override
    public Children buildComponent(SectionContext c) {
        Children.Builder children = Children.create();
        for (Object item : PagePhotosStore.getInstance(ServiceLocator.get(this.context)).getPhotos(this.pageId)) {
            GraphQLImage image = ((GraphQLPhoto) item).getImage();
            UriTileComponent picture = new UriTileComponent();
            picture.uri = image == null ? null : image.getUri();
            children.child(SectionBuilderFactory2.create(c).setComponent(picture).build());
        }
        if (this.state.failed[0]) {
            ErrorComponent message = new ErrorComponent();
            message.message = this.context.getString(R.string.page_photos_load_failed);
            children.child(SectionBuilderFactory2.create(c).setComponent(message).build());
        }
        return children.build();
    }
}
