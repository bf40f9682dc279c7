package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.pandora.common.data.PandoraInstanceId;
import com.google.common.base.Optional;

/** The photos of a page in its photos tab, as the page's photo store has them; a tap goes to photoClickListener. */
public final class PhotosListAdapter extends BaseAdapter {
    public final PagePhotosStore store;
    public final HeaderBinderProvider headerBinder;
    public Optional<OnPhotoClickListener> photoClickListener = Optional.absent();
    public String pageId;
    public PandoraInstanceId instanceId;

    public PhotosListAdapter(PagePhotosStore store, Boolean showCaptions, Boolean showHeader, Boolean showFooter, HeaderBinderProvider headerBinder, Object extra, Object extra2) {
        this.store = store;
        this.headerBinder = headerBinder;
    }

    /** Loads the photos of pageId into the store, for the list instanceId; the two flags ask for a fresh load and a first page. */
    public final void load(String pageId, PandoraInstanceId instanceId, boolean refresh, boolean firstPage) {
        this.pageId = pageId;
        this.instanceId = instanceId;
        this.store.loadPhotos(pageId, refresh);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.store.getPhotos(this.pageId).size();
    }

    @Override
    public final Object getItem(int position) {
        return this.store.getPhotos(this.pageId).get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DraweeImageView view = convertView instanceof DraweeImageView ? (DraweeImageView) convertView : new DraweeImageView(parent.getContext());
        final GraphQLPhoto photo = (GraphQLPhoto) getItem(position);
        GraphQLImage image = photo.getImage();
        view.setImageURI(image == null || image.getUri() == null ? null : Uri.parse(image.getUri()));
        view.setOnClickListener(v -> {
            if (this.photoClickListener.isPresent()) {
                this.photoClickListener.get().onPhotoClicked(photo);
            }
        });
        return view;
    }
}
