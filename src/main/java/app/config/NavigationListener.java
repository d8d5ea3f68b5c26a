/*
 * Callback contract: implementers handle load and reset, while close defaults to nothing.
 */
package app.config;

public interface NavigationListener {

    default void onClose() {
    }

    void onLoad();

    void onReset();
}
