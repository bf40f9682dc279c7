package app.livingroom;

import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.litho.EventHandler;

/** Removes a suggested person's row when the viewer blocks that person: its block handler is told the row's model was deleted. */
public final class PersonStateHolder extends BlockEventSubscriber {
    private final GQLTypeModelWTreeShape1S0100000 model;
    private final EventHandler blockHandler;

    public PersonStateHolder(GQLTypeModelWTreeShape1S0100000 model, EventHandler blockHandler) {
        this.model = model;
        this.blockHandler = blockHandler;
    }

    @Override
    protected void onUserBlocked(long userId) {
        GraphQLUser user = this.model == null ? null : this.model.getUser(0);
        if (this.blockHandler != null && user != null && String.valueOf(userId).equals(user.getId())) {
            this.blockHandler.dispatchEvent(new PersonDeletedEvent(this.model));
        }
    }
}
