package app.livingroom;

public class ComposerStateHolder2 {
}
