/*
 * Final class with no members, holding no state or behaviour.
 */
package valrenix;

public final class BackgroundGate {
}
