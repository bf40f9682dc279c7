package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Turns thread message models into messages: each model goes to the first message factory that
 * handles it, the plain message factory last.
 */
public final class ThreadMessageExtractor {
    private final ImmutableList<XmaMessageFactory> factories;

    public ThreadMessageExtractor(InjectorContext injector) {
        this.factories = ImmutableList.of(new XmaMessageAdapter(injector), new AudioMessageAdapter(injector), new MontageShareMessageAdapter(injector),
                new UnsentMessageAdapter(injector), GemstoneXmaMessageFactory.create(injector), new SnippetMessageAdapter(injector));
    }

    /**
     * The messages of a message model, or of each model of a list; a model no factory builds is left
     * out.
     */
    public static ImmutableList extractMessages(ThreadMessageExtractor extractor, Object models, MessageContext context, FreddieMessengerParams params) {
        ImmutableList.Builder messages = ImmutableList.builder();
        if (models instanceof List) {
            for (Object model : (List) models) {
                add(extractor, model, context, params, messages);
            }
        } else if (models != null) {
            add(extractor, models, context, params, messages);
        }
        return messages.build();
    }

    private static void add(ThreadMessageExtractor extractor, Object model, MessageContext context, FreddieMessengerParams params, ImmutableList.Builder messages) {
        for (XmaMessageFactory factory : extractor.factories) {
            if (factory.canHandle(model)) {
                Message2 message = factory.buildMessage(model, context, params);
                if (message != null) {
                    messages.add(message);
                    return;
                }
            }
        }
    }
}
