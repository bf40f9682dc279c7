package app.livingroom;

/**
 * The controller the injector binds for the handler of ProviderSpec1631's nodes; the handler keeps
 * it to run its work through.
 */
public interface InjectedController {
}
