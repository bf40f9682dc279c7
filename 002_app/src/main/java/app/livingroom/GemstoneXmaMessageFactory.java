/*
 * Turns a raw attachment object into a GemstoneXmaMessage when it holds a qualifying XMA model,
 * and returns null otherwise. canHandle runs a quick A4J check on the attachment model.
 * buildMessage goes from the object to its attachment model, then to a target, and takes that
 * target's first XMA. It then has an AttachmentFactory, looked up through the injector scope, fill
 * in the shared fields, and sets the model last.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

public final class GemstoneXmaMessageFactory implements XmaMessageFactory {
    /**
     * Scope through which each buildMessage call looks up its AttachmentFactory.
     */
    private ScopeSnapshot injector;

    private GemstoneXmaMessageFactory(InjectorContext lp) {
        injector = new ScopeSnapshot(1, lp);
    }

    public static final GemstoneXmaMessageFactory create(InjectorContext lp) {
        return new GemstoneXmaMessageFactory(lp);
    }

    @Override
    public final Message2 buildMessage(Object obj, MessageContext messageContext, FreddieMessengerParams freddieMessengerParams) {
        // The cast requires obj to be a PrivacyOptionSource. A missing attachment model ends the
        // build with null before any further lookup.
        Object attachmentModel = GSTModelShape1S0000000.A2O((PrivacyOptionSource) obj, 3);
        GSTModelShape1S0000000 xmaModel = null;
        if (attachmentModel == null) {
            return null;
        }
        Object target = GSTModelShape1S0000000.A2O((PrivacyOptionSource) attachmentModel, 23);
        // A target that fails this A4J test yields no message, and the cast below is never
        // reached.
        if (!GSTModelShape1S0000000.A4J(target, -1657600)) {
            return null;
        }
        GSTModelShape1S0000000 targetModel = (GSTModelShape1S0000000) target;
        // Only the first XMA of a target whose styles do not include A70 is used.
        if (!(targetModel == null || targetModel.A8g(463).contains(GraphQLStoryAttachmentStyle.A70))) {
            // Only index 0 of this list is read. An empty list leaves xmaModel null, so the method
            // returns null.
            ImmutableList models = ((TreeModel) (Object) targetModel).A4N(38267255, GSTModelShape1S0000000.class, 605061997);
            if (!models.isEmpty()) {
                xmaModel = (GSTModelShape1S0000000) models.get(0);
            }
        }
        if (xmaModel == null) {
            return null;
        }
        // Shared message fields are populated before xmaModel is assigned, so the chosen model is
        // the last value written to the builder.
        AttachmentFactory attachmentFactory = (AttachmentFactory) ServiceLocator.get(0,25612, injector);
        GemstoneXmaMessageBuilder gemstoneXmaMessageBuilder = new GemstoneXmaMessageBuilder();
        attachmentFactory.populate(gemstoneXmaMessageBuilder, obj, messageContext, freddieMessengerParams);
        gemstoneXmaMessageBuilder.xmaModel = xmaModel;
        return new GemstoneXmaMessage(gemstoneXmaMessageBuilder);
    }

    /**
     * Null is rejected up front. The A4J check here runs on the attachment model itself, with a
     * different argument from buildMessage.
     */
    @Override
    public final boolean canHandle(Object obj) {
        if (obj == null) {
            return false;
        }
        Object attachmentModel = GSTModelShape1S0000000.A2O((PrivacyOptionSource) obj, 3);
        // The && short-circuits, so A4J is never called with a null attachment model.
        return attachmentModel != null && GSTModelShape1S0000000.A4J(attachmentModel, -1150630453);
    }
}
