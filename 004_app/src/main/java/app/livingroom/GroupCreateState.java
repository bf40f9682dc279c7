/*
 * Holds the data of one group creation, shared through the context scope: selected tokens, page,
 * name, privacy, status and flags. The setters below change a field, then call setChanged and
 * notifyObservers, so observers such as the creation fragment redraw. Fields assigned directly
 * notify nobody, and setRef notifies only when it resets the status. getInstance makes one
 * instance per injector scope under a class lock, and the constructor reads gatekeeper flags and
 * builds a default group model.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilder;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.inject.ContextScoped;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

@ContextScoped
public final class GroupCreateState extends Observable {
    public ViewerContext viewerContext;
    public GSTModel pageModel;
    public int memberCount;
    public boolean hasSelectedPage;
    /**
     * Starts at 0. The fragment's update draws 0 as the editable form and 1, 2 and 3 as other
     * layouts.
     */
    public Integer status = 0;
    public String inputPageName;
    public String entryPoint;
    public String pageId;
    public String pageName;
    public String pageTitle;
    /** The user the invite nudge picked, waiting to be added; null when none. */
    public String pendingUserId;
    /**
     * Raw list, read as SimpleUserToken entries by collectIdsByType; an empty list counts as no
     * members chosen in the fragment's back handling.
     */
    public List tokens;
    public String privacy;
    public String ref;
    public String groupMembers;
    public String parentId;
    /** The group the new group is linked to, whether linked groups are on, and the surface the creation came from. */
    public String groupId;
    public boolean linkedGroupsEnabled;
    public String source;
    public boolean quickReturn;
    public boolean newFlowEnabled;
    public boolean showNameHint;
    // The name typed, the community and parent group the new group goes in, and its kind.
    public String name;
    public String communityId;
    public GSTModelShape1S0000000 community;
    public String parentGroupName;
    public int groupType;
    public final GatekeeperStore gatekeeperStore;
    /**
     * A "Group" tree built once in the constructor, holding default string 2131822654 in field 28
     * and "-1" in field 19.
     */
    public final GSTModel groupModel;
    public static ContextScopedInjection instance;
    private final Resources resources;

    private GroupCreateState(InjectorContext ic, Resources r) {
        this.tokens = new ArrayList<>();
        this.quickReturn = false;
        this.ref = null;
        this.inputPageName = null;
        // "CLOSED" stays until setPrivacy receives a non-null value.
        this.privacy = "CLOSED";
        this.groupMembers = "";
        this.gatekeeperStore = MobileConfigProvider.get(ic);
        GraphQLServiceFactory factory = ComposerPrefsInitializer.getFactory(ic);
        this.resources = r;
        GSMBuilder treeBuilder = (GSMBuilder)factory.newTreeBuilder("Group", GSMBuilder.class, 1456791766);
        treeBuilder.setStringField(this.resources.getString(2131822654), 28);
        treeBuilder.setStringField("-1", 19);

        this.groupModel = (GSTModel) ((TreeBuilderJNI) treeBuilder).getResult(GSTModel.class, 1456791766);
        this.newFlowEnabled = ((ExperimentConfig3) gatekeeperStore).isEnabled(282540128601658L);
    }

    /**
     * Walks the tokens in order and, for each, checks every given type with FlagUtils.hasFlag
     * against the token's type. The id is added once per matching type with no break, so a token
     * matching two types appears twice. An empty token list gives an empty list.
     */
    public static ImmutableList collectIdsByType(GroupCreateState state, Integer[] types) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Iterator it = state.tokens.iterator(); it.hasNext();) {
            SimpleUserToken userToken = (SimpleUserToken) it.next();
            for (Integer type : types) {
                if (FlagUtils.hasFlag(type, userToken.userKey.type)) {
                    builder.add(userToken.userKey.id);
                }
            }
        }
        return builder.build();
    }

    public final ImmutableList getSelectedIds() {
        return collectIdsByType(this, new Integer[]{Integer.valueOf(0), Integer.valueOf(5)});
    }

    public final void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
        setChanged();
        notifyObservers();
    }

    public final void setPageModel(GSTModel model) {
        this.pageModel = model;
        setChanged();
        notifyObservers();
    }

    public final void setStatus(Integer status) {
        this.status = status;
        setChanged();
        notifyObservers();
    }

    /**
     * Unlike the other setters this does not notify by itself. Only when the status passes flag
     * check 3 is it reset to 0 and observers told.
     */
    public final void setRef(String ref) {
        this.ref = ref;
        if (FlagUtils.hasFlag(this.status, 3)) {
            this.status = 0;
            setChanged();
            notifyObservers();
        }
    }

    public final void setPageName(String pageName) {
        this.pageName = pageName;
        setChanged();
        notifyObservers();
    }

    /**
     * Null is ignored without notifying, which keeps the previous privacy.
     */
    public final void setPrivacy(String value) {
        String privacy = value;
        if (privacy != null) {
            this.privacy = privacy;
            setChanged();
            notifyObservers();
        }
    }

    public final void setShowNameHint(boolean v) {
        this.showNameHint = v;
        setChanged();
        notifyObservers();
    }

    public final void setNewFlowEnabled(boolean newFlowEnabled) {
        this.newFlowEnabled = newFlowEnabled;
        setChanged();
        notifyObservers();
    }


    /**
     * The class lock serialises access to the shared static holder. A new state is built with the
     * scope-aware injector only when enter reports true; otherwise the value already stored is
     * returned. release runs in finally, even if construction throws.
     */
    public static final GroupCreateState getInstance(InjectorContext ic) {
        synchronized (GroupCreateState.class) {
            instance = ContextScopedInjection.obtain(instance);
            try {
                if (instance.enter(ic)) {
                    InjectorContext ic2 = (InjectorContext)instance.getScopeAwareInjector();
                    MobileConfigProvider.get(ic2);
                    instance.value = new GroupCreateState(ic2, ResourcesProvider.getResources(ic2));
                }
                GroupCreateState state = (GroupCreateState) instance.value;
                return state;
            }
            finally {
                instance.release();
            }
        }
    }
}
