/*
 * Final class declaring no members, and so no state or behaviour.
 */
package valrenix;

public final class GlobalRegistry {
}
