/*
 * Builds the avatar-choices query for one category and page of the grid, fetched network first.
 */
package app.livingroom;

/** The avatar editor's choices of one category, laid out in a grid. */
public final class AvatarChoicesQueries {
    public static FetchPolicyBuilder create(String categoryId, int gridColumnCount, int gridRowCount, int thumbnailSize,
            String avatarId, String sessionId, String entryPoint) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "FbAvatarChoicesQuery");
        query.putString("category_id", categoryId);
        // Asks for exactly enough choices to fill the grid. For example, 4 columns by 3 rows
        // requests 12.
        query.putInt("choices_first", gridColumnCount * gridRowCount);
        query.putInt("thumbnail_size", thumbnailSize);
        query.putString("avatar_id", avatarId);
        query.putString("session_id", sessionId);
        query.putString("entry_point", entryPoint);
        return FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
    }
}
