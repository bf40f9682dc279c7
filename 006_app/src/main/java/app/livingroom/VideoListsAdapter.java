package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;

/**
 * The rows of a playlist screen: a header with the playlist's title and description, which opens
 * the page when tapped, then one row per video of the fragment's list with the video's title.
 */
public final class VideoListsAdapter extends BaseAdapter {
    private static final int HEADER_ROW = 0;
    private static final int VIDEO_ROW = 1;

    public final VideoPlaylistPermalinkFragment fragment;

    public VideoListsAdapter(VideoPlaylistPermalinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return this.fragment.videoLists == null ? 1 : this.fragment.videoLists.size() + 1;
    }

    @Override
    public final Object getItem(int position) {
        return position == 0 ? null : this.fragment.videoLists.get(position - 1);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? HEADER_ROW : VIDEO_ROW;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        if (getItemViewType(position) == HEADER_ROW) {
            String title = this.fragment.playlistTitle == null ? "" : this.fragment.playlistTitle;
            row.setText(this.fragment.playlistDescription == null ? title : title + "\n" + this.fragment.playlistDescription);
            row.setOnClickListener(new VideoHubHeaderClickListener(new VideoPlaylistHost(this.fragment)));
        } else {
            // Field 551 is the title, as the playlist's own title is read.
            GSTModelShapeTree video = (GSTModelShapeTree) getItem(position);
            row.setText(video == null ? null : video.getStringField(551));
            row.setOnClickListener(null);
        }
        return row;
    }
}
