package app.livingroom;

/** The part of a sponsored story; provider is the scope its sponsored checker is read from. */
public class SponsoredPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
    public final ScopeSnapshot provider;

    public SponsoredPartDefinition(ScopeSnapshot provider) {
        this.provider = provider;
    }
}
