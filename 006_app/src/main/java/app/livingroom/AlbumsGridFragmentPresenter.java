package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLAlbum;

import javax.inject.Provider;

/**
 * One row of the albums grid: a left and a right album slot split at splitX, for the albums of
 * albumOwnerId as seen by viewerContext.
 */
public final class AlbumsGridFragmentPresenter extends View {
    public final boolean pandoraEnabled;
    public final String albumOwnerId;
    public final ViewerContext viewerContext;
    public final Provider pandoraAlbumsLogger;
    public final Provider albumCreatorIntentFactory;
    public final Provider secureContextHelperProvider;
    public GraphQLAlbum leftAlbum;
    public GraphQLAlbum rightAlbum;
    public int splitX;

    public AlbumsGridFragmentPresenter(Context context, boolean pandoraEnabled, String albumOwnerId,
            ViewerContext viewerContext, Provider pandoraAlbumsLogger, Provider albumCreatorIntentFactory,
            Provider secureContextHelperProvider) {
        super(context);
        this.pandoraEnabled = pandoraEnabled;
        this.albumOwnerId = albumOwnerId;
        this.viewerContext = viewerContext;
        this.pandoraAlbumsLogger = pandoraAlbumsLogger;
        this.albumCreatorIntentFactory = albumCreatorIntentFactory;
        this.secureContextHelperProvider = secureContextHelperProvider;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.splitX = width / 2;
    }

    /** The slot's bounds, offset by the row's position (x, y). */
    public final Rect getBoundsFor(Integer slot, int x, int y) {
        if (MediaItemType.LEFT.equals(slot)) {
            return new Rect(x, y, x + this.splitX, y + getHeight());
        }
        return new Rect(x + this.splitX, y, x + getWidth(), y + getHeight());
    }

    /** The title of the album in the slot, or null when the slot is empty. */
    public final String getDescriptionFor(Integer slot) {
        GraphQLAlbum album = MediaItemType.LEFT.equals(slot) ? this.leftAlbum : this.rightAlbum;
        if (album == null || album.getTitle() == null) {
            return null;
        }
        return album.getTitle().getText();
    }

    /** What the upload button in an empty left slot says: it adds photos. */
    public final String getContentDescriptionForUploadButton() {
        return getContext().getString(R.string.page_recommendation_composer_media_card_title);
    }
}
