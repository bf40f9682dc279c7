package app.livingroom;

public class EffectsButtonController {
}
