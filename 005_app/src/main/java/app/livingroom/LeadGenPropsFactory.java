package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Packs a lead-gen form's story and action link into the arguments its screens take, and makes
 * the form's model from those arguments again.
 */
public final class LeadGenPropsFactory {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public final InjectorLike injector;

    public LeadGenPropsFactory(InjectorLike injector) {
        this.injector = injector;
    }

    /** The arguments for the form of the attachment: its props as JSON and its action link. */
    public final Bundle build(FeedProps attachmentProps, boolean preview) {
        GraphQLStoryActionLink actionLink = ActionLinkFinder.findActionLink((GraphQLStoryAttachment) attachmentProps.model, "LeadGenActionLink");
        Bundle bundle = new Bundle();
        bundle.putString("lead_gen_props", new LeadGenAttachmentProps(attachmentProps, preview).toJson());
        BundleUtil.putParcelable(bundle, "lead_gen_data_actionlink", actionLink);
        return bundle;
    }

    /** The form made from arguments that build made; a form without fields when they carry none. */
    public final LeadGenFormModel create(Bundle bundle) {
        LeadGenFormModel model = new LeadGenFormModel();
        model.section = new LeadGenSection();
        String propsJson = bundle == null ? null : bundle.getString("lead_gen_props");
        if (propsJson != null) {
            GraphQLStoryActionLink actionLink = BundleUtil.getBundleParcelable(bundle, "lead_gen_data_actionlink");
            model.formInfo = new ActionLinkInfo(actionLink);
            try {
                model.deferredAction = new LeadGenDeferredAction(actionLink, new LeadGenAttachmentProps(MAPPER.readTree(propsJson)));
            } catch (IOException e) {
                Logger2.e(LeadGenPropsFactory.class, "Bad lead gen props", e);
            }
        }
        return model;
    }
}
