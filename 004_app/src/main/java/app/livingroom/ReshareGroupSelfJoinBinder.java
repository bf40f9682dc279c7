/*
 * Renders a ReshareGroupSelfJoinComponent for one group token into a caller-supplied LithoView,
 * with the actor fixed at construction. Each bindToView builds a fresh component, reuses the
 * view's existing component tree or creates one on first use, shows the view and records the
 * group's profile id in boundProfileIds.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.HashSet;
import com.facebook.litho.ComponentContext;

public final class ReshareGroupSelfJoinBinder
{
    public final GraphQLActor actor;
    public ScopeSnapshot injector;
    public final HashSet boundProfileIds;

    public ReshareGroupSelfJoinBinder(InjectorContext injectorContext, GraphQLActor actor) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.actor = actor;
        this.boundProfileIds = new HashSet();
    }

    public final void bindToView(SimpleGroupToken simpleGroupToken, LithoView lithoView) {
        // The Android Context comes from the injector snapshot made in the constructor, so a new
        // ComponentContext is built on every bind.
        ComponentContext componentContext = new ComponentContext((Context) ServiceLocator.getInstance(0, 41360, this.injector));
        ReshareGroupSelfJoinComponent resharegroupSelfJoinComponent = new ReshareGroupSelfJoinComponent(componentContext.androidContext);
        // parentKey is copied only when the context carries a component.
        if (componentContext.component != null) {
            resharegroupSelfJoinComponent.parentKey = componentContext.component.key;
        }
        resharegroupSelfJoinComponent.actor = this.actor;
        resharegroupSelfJoinComponent.groupToken = simpleGroupToken;
        ComponentTree componentTree = lithoView.A01;
        // The first bind for a view creates a tree with incremental mount off. Later binds swap
        // the root component into the existing tree instead of replacing the tree.
        if (componentTree == null) {
            ComponentTree.Builder treeBuilder = ComponentTree.A04(componentContext, resharegroupSelfJoinComponent);
            treeBuilder.incrementalMount = false;
            lithoView.setComponentTree(treeBuilder.build());
        } else {
            componentTree.A0U(resharegroupSelfJoinComponent);
        }
        lithoView.setVisibility(View.VISIBLE);
        // A HashSet keeps one entry per profile id, so binding the same group twice leaves it with
        // a single entry.
        this.boundProfileIds.add(((FacebookProfile) (Object) simpleGroupToken.profile).mId);
    }
}
