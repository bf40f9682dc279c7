/*
 * Single-method interface for handing a PaymentsComponentCallback to an implementation.
 */
package app.livingroom;

public interface CardFormCallbackSetter {

    void setCallback(PaymentsComponentCallback listener);
}
