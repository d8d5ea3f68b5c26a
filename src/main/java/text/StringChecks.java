/*
 * Prefixes under the name the bridge uses.
 */
package text;

public final class StringChecks extends Prefixes {
}
