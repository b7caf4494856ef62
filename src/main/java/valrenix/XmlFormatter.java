/*
 * Final class with no members, carrying neither state nor behaviour.
 */
package valrenix;

public final class XmlFormatter {
}
