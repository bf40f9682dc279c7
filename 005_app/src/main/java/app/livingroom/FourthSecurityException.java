/*
 * SecurityException subtype that adds no state; both constructors pass straight through to the
 * parent.
 */
package app.livingroom;

public final class
        FourthSecurityException
        extends SecurityException
{

    public FourthSecurityException
            ()
    {
        super();
    }

    public FourthSecurityException
            (String _message)
    {
        super( _message );
    }

}
