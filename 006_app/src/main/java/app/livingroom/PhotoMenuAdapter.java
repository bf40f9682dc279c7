/*
 * Backs a list with the photo menu items held in items, which callers fill and then notify. Each
 * row is one image view as wide as the list, and adjustViewBounds lets its height follow the
 * photo. getView reads each item's photo model, then its image tree, then the image's uri; a
 * missing link at any step gives the view a null URI.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of a page's menus, one full-width photo a row.
 */
public final class PhotoMenuAdapter extends BaseAdapter {
    /**
     * Key of the photo model inside each item; the two keys below are the hash codes of the field
     * names read beneath it.
     */
    private static final int PHOTO_KEY = 893;
    private static final int IMAGE_KEY = "image".hashCode();
    private static final int URI_KEY = "uri".hashCode();

    public final APAProviderShape0S0000000 apiProvider;
    public final String profileId;
    public final List items = new ArrayList();

    public PhotoMenuAdapter(APAProviderShape0S0000000 apiProvider, String profileId) {
        this.apiProvider = apiProvider;
        this.profileId = profileId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes when items before it are removed or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is an image view, and its layout params and bounds
        // are set again on every call.
        DraweeImageView photoView = convertView instanceof DraweeImageView ? (DraweeImageView) convertView : new DraweeImageView(parent.getContext());
        photoView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        photoView.setAdjustViewBounds(true);
        GSTModelShape1S0000000 photo = ((GSTModelShape1S0000000) items.get(position)).getModel(PHOTO_KEY);
        GSTModelShape1S0000000 image = photo == null ? null : photo.getTree(IMAGE_KEY, GSTModelShape1S0000000.class, 0);
        String uri = GSTModelShape1S0000000.A3O(image, URI_KEY);
        photoView.setImageURI(uri == null ? null : Uri.parse(uri));
        return photoView;
    }
}
