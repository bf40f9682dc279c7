package app.livingroom;

// Base for handlers of form events.
public abstract class BaseFormEventHandler extends AbstractAdapterItem {

}
