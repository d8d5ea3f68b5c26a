/*
 * The activity that bridge commands run against.
 */
package host;

public interface BridgeHost {
}
