package app.livingroom;

/**
 * A section of the composer that ViewInflater binds into a stub: a title and the action run when
 * it is tapped. Sections name their action under different names; each name falls through to the
 * next, so getClickAction reaches whichever one a section implements.
 */
public abstract class ComposerSection extends ComposerViewController {
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public ClickAction2 getClickAction() {
        return getAction();
    }

    public ClickAction2 getAction() {
        return getController();
    }

    public ClickAction2 getController() {
        return getValidator();
    }

    public ClickAction2 getValidator() {
        return null;
    }
}
