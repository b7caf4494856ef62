/*
 * Final class with no members; it carries no state or behaviour.
 */
package valrenix;

public final class WifiFlags {
}
