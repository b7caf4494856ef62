/*
 * Final class with no members, so it carries no state or behaviour.
 */
package valrenix;

public final class AppGlobals {
}
