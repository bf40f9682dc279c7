/*
 * Looks up a result module's position, either by result role or by string key.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGraphSearchResultRole;

public interface SearchResultPosition extends ComponentContext3 {
    int getModulePosition(GraphQLGraphSearchResultRole role);

    int getModulePosition(String str);
}
