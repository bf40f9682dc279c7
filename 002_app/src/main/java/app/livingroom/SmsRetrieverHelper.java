package app.livingroom;

/**
 * The mobile config the confirmation screens read their code-entry and SMS retriever settings
 * from.
 */
public final class SmsRetrieverHelper {
    public final GatekeeperStore configReader;

    public SmsRetrieverHelper(InjectorLike injector) {
        this.configReader = (GatekeeperStore) ServiceLocator.getService(0, 41425, injector);
    }
}
