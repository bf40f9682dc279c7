package app.livingroom;

import java.io.Serializable;

/**
 * The call-to-action being set up, handed to the setup flow in its arguments and sent with the
 * create or update mutation. actionType is the CTA's type and actionId the existing CTA's id when
 * it is edited.
 */
public final class ConfigActionData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String actionType;
    public String actionId;
}
