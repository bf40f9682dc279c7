package app.livingroom;

import java.io.Serializable;

/**
 * What a page's call-to-action is configured through: when mUseActionFlow is set, the action of
 * the given type (and id, once known) on the given channel replaces the legacy call-to-action.
 * It travels in a fragment's arguments, so it is serializable.
 */
public final class ActionData implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String mActionChannelType;
    public final Enum<?> mActionType;
    public final String mActionId;
    public final boolean mUseActionFlow;

    public ActionData(String actionChannelType, Enum<?> actionType, String actionId, boolean useActionFlow) {
        this.mActionChannelType = actionChannelType;
        this.mActionType = actionType;
        this.mActionId = actionId;
        this.mUseActionFlow = useActionFlow;
    }
}
