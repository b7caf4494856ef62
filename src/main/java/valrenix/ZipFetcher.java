/*
 * Final class declaring no members, so it holds no state or behaviour.
 */
package valrenix;

public final class ZipFetcher {
}
