/*
 * SecurityException subtype with no added state; both constructors call the parent's directly.
 */
package app.livingroom;

public final class
        ThirdSecurityException
        extends SecurityException
{

    public ThirdSecurityException
            ()
    {
        super();
    }

    public ThirdSecurityException
            (String _message)
    {
        super( _message );
    }

}
