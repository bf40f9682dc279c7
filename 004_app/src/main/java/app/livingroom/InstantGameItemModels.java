/*
 * Pairs the two models a game card reads. Layout uses only the game model, while the click handler
 * reads the app id from the game model and the context id from the details model.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;

public final class InstantGameItemModels {
    public final GQLTypeModelWTreeShape3S0100000 detailsModel;
    public final GQLTypeModelWTreeShape2S0000000 gameModel;

    public InstantGameItemModels(GQLTypeModelWTreeShape3S0100000 detailsModel, GQLTypeModelWTreeShape2S0000000 gameModel) {
        this.detailsModel = detailsModel;
        this.gameModel = gameModel;
    }
}
