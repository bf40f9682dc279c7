/*
 * Wraps the poll tree model, poll id and user name in a BrandEquityPoll, which onEvent puts into
 * the fragment's arguments.
 */
package app.livingroom;

import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPoll;
import com.facebook.graphql.modelutil.GraphQLTreeModel;

public final class BrandEquityPollHolder {
    public BrandEquityPoll poll;

    public BrandEquityPollHolder(GraphQLTreeModel gQLTypeModelWTreeShape1S0000000, String str, String str2) {
        this.poll = new BrandEquityPoll(gQLTypeModelWTreeShape1S0000000, str, str2);
    }
}
