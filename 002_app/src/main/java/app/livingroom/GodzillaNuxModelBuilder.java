/*
 * Mutable holder of tip fields, filled directly by loadNux or setContent and then passed to the
 * GodzillaNuxModel constructor. Strings left unset stay null and ints stay zero.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;

public final class GodzillaNuxModelBuilder {
    public int iconRes;
    public int aspectHeight;
    public String imageUri;
    public int aspectWidth;
    public String buttonText;
    public String footer;
    public String title;
    public String subtitle;
    public String body;
    public GraphQLLiveVideoGodzillaNuxActionType actionType;
    public GraphQLLiveVideoGodzillaNuxType nuxType;
}
