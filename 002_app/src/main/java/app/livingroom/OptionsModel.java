package app.livingroom;

/** A notification option client action that leads on to more options. */
public interface OptionsModel {
    OptionList getOptions();
}
