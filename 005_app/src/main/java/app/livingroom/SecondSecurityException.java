/*
 * SecurityException subtype that adds no state; both constructors pass straight through to the
 * parent.
 */
package app.livingroom;

public final class
        SecondSecurityException
        extends SecurityException
{

    public SecondSecurityException
            ()
    {
        super();
    }

    public SecondSecurityException
            (String _message)
    {
        super( _message );
    }

}
