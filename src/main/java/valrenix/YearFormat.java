/*
 * Final class with no members, so it has no state or behaviour.
 */
package valrenix;

public final class YearFormat {
}
