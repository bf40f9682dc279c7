package app.livingroom;

import com.facebook.litho.StateContainer;

import java.util.List;

/**
 * The state of a native templates section: the id of the model its templates were made for, the
 * context they run in and the templates themselves. An update carries all three, in that order.
 */
public final class NativeTemplatesGroupState extends StateContainer {
    public String uniqueId;
    public TemplateContext templateContext;
    public List templates;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
        this.uniqueId = (String) stateUpdate.params[0];
        this.templateContext = (TemplateContext) stateUpdate.params[1];
        this.templates = (List) stateUpdate.params[2];
    }
}
