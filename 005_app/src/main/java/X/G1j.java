/*
 * An empty final class: it declares no fields and no methods.
 */
package X;

public final class G1j {
}
