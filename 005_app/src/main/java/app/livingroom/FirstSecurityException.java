/*
 * SecurityException subtype with no added state; both constructors call the parent's directly.
 */
package app.livingroom;

public final class
        FirstSecurityException
        extends SecurityException
{

    public FirstSecurityException
            ()
    {
        super();
    }

    public FirstSecurityException
            (String _message)
    {
        super( _message );
    }

}
