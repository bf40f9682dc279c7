/*
 * Callback interface that receives the GraphQLPage a user selected.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;

public interface PageListener {
    void onPageSelected(GraphQLPage graphQLPage);
}
