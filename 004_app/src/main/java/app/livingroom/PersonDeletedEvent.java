package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;

/** Tells a people-you-may-know list the viewer removed a person's row (model). */
public final class PersonDeletedEvent {
    public final GQLTypeModelWTreeShape1S0100000 model;

    public PersonDeletedEvent(GQLTypeModelWTreeShape1S0100000 model) {
        this.model = model;
    }
}
