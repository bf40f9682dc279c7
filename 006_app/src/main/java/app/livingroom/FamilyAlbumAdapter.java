/*
 * Shows one row while album is set and none while it is null; every position maps to the album.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLAlbum;

/** Lists the family album, once loaded, as one row titled with the album's title. */
public final class FamilyAlbumAdapter extends BaseAdapter {
    public GraphQLAlbum album;

    @Override
    public int getCount() {
        return this.album == null ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return this.album;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row only when it is a TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // A null title clears the text; getView only runs when there is one row, so album is set
        // here.
        row.setText(this.album.getTitle() == null ? null : this.album.getTitle().getText());
        return row;
    }
}
