package X;

import app.livingroom.GraphQLRequest;

import com.facebook.graphql.query.GQSQStringShape;

import java.util.Objects;

/** Props of the admin home prefetch: the page and the surface its home is fetched for. */
public final class AdminHomeDataProps implements DataFetchProps {
    /** No file gives the admin home query's index, so it reads one of its own. */
    private static final int ADMIN_HOME_QUERY = 100757;
    public String pageId;
    public String surface;

    public static AdminHomeDataPropsBuilder create(FetchContext context) {
        return new AdminHomeDataPropsBuilder(context);
    }

    @Override
    public final GraphQLRequest buildRequest() {
        GQSQStringShape query = new GQSQStringShape(ADMIN_HOME_QUERY);
        query.setString("page_id", this.pageId);
        query.setString("surface", this.surface);
        return GraphQLRequest.of(query);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof AdminHomeDataProps && Objects.equals(((AdminHomeDataProps) o).pageId, this.pageId)
                && Objects.equals(((AdminHomeDataProps) o).surface, this.surface);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.pageId, this.surface);
    }
}
