/*
 * Flattens a movie graph model into display strings. Text fields are read by index. The poster URL
 * comes from one nested image path, with a second path as fallback. metadataLine is assembled from
 * rating, genres and surface, falling back to the summary.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MoviePermalinkMovieDetailsModel {
    public String description;
    public String genres;
    public String metadataLine;
    public String name;
    public String posterUrl;
    public String rating;
    public String summary;
    public String surface;

    public MoviePermalinkMovieDetailsModel(Object model, String surface) {
        this.name = GSTModelShape1S0000000.readString((GraphQLNode3) model, 26);
        this.description = GSTModelShape1S0000000.readString((GraphQLNode3) model, 64);
        this.genres = GSTModelShape1S0000000.A3O(model, 306);
        this.rating = GSTModelShape1S0000000.readString((GraphQLNode3) model, 63);
        this.summary = GSTModelShape1S0000000.readString((GraphQLNode3) model, 65);
        this.surface = surface;
        GSTModelShape1S0000000 poster;
        Object posterImage;
        String posterUri;
        // An empty URI counts as missing, so the fallback path below is tried.
        if (model == null || (poster = GSTModelShape1S0000000.A1R(model, 48)) == null
                || (posterImage = poster.getChild(61)) == null
                || StringUtil.isNullOrEmpty(posterUri = GSTModelShape1S0000000.readUri((GraphQLNode3) posterImage))) {
            posterUri = null;
        }
        this.posterUrl = posterUri;
        if (this.posterUrl == null) {
            GSTModelShape1S0000000 fallback;
            GSTModelShape1S0000000 fallbackShape;
            Object fallbackImage;
            String fallbackUri;
            if (model == null || (fallback = GSTModelShape1S0000000.A1R(model, 13)) == null
                    || (fallbackShape = fallback.getChildShape(1125)) == null
                    || (fallbackImage = fallbackShape.getChild(61)) == null
                    || StringUtil.isNullOrEmpty(fallbackUri = GSTModelShape1S0000000.readUri((GraphQLNode3) fallbackImage))) {
                fallbackUri = null;
            }
            this.posterUrl = fallbackUri;
        }
        this.metadataLine = this.rating;
        // Example: rating R, genres Drama and a set surface give join(join(R, ", ", Drama), ", ",
        // surface). With an empty rating, neither genres nor surface is appended, and the summary
        // is used instead.
        if (!(StringUtil.isNullOrEmpty(this.metadataLine) || StringUtil.isNullOrEmpty(this.genres))) {
            this.metadataLine = StringUtil2.join(this.metadataLine, ", ", this.genres);
        }
        if (!(StringUtil.isNullOrEmpty(this.metadataLine) || StringUtil.isNullOrEmpty(this.surface))) {
            this.metadataLine = StringUtil2.join(this.metadataLine, ", ", this.surface);
        }
        // The line is still empty here only when rating was empty; the summary fills in, and it
        // may itself be null.
        if (StringUtil.isNullOrEmpty(this.metadataLine)) {
            this.metadataLine = this.summary;
        }
    }
}
