/*
 * Pairs a photo with a score and a highlight flag, and lazily classifies the photo's image as
 * landscape, portrait or square.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPhoto;

public final class ScoredPhoto {

    public final GraphQLPhoto photo;
    public final double score;
    /**
     * Starts false; PhotoRowBuilder sets it on the best photo of each run.
     */
    public boolean highlighted;

    public ScoredPhoto(final GraphQLPhoto photo, final double score) {
        this.photo = photo;
        this.score = score;
        this.highlighted = false;
    }

    public Integer orientation;
    public final Integer getOrientation() {
        // A null photo or image returns null without caching, so a later call tries again.
        if(this.photo == null) return null;

        final GraphQLImage image = photo.AHS();
        if(image != null) {
            // The first successful classification is cached and reused.
            if(this.orientation == null) {
                final var width = image.AHQ();
                final var height = image.AHP();

                // One side must be at least 10% longer to count: 1100×1000 is landscape, while
                // 1000×1050 is square.
                if(width >= (height * 1.1f)) {
                    this.orientation = MediaItemType.LANDSCAPE;
                } else if(height >= (width * 1.1f)) {
                    this.orientation = MediaItemType.PORTRAIT;
                } else {
                    this.orientation = MediaItemType.SQUARE;
                }
            }

            return this.orientation;
        }

        return null;
    }

}
