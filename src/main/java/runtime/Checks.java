/*
 * The equality checks of the config code.
 */
package runtime;

import lang.Comparisons;

public final class Checks extends Comparisons {
}
