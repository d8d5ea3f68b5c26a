/*
 * A handle on something registered for an owner: a document-start script of a WebView, or the
 * file chooser a load failure answers.
 */
package scripts;

public final class ScriptHandle {
    public final Object owner;
    public final String script;

    public ScriptHandle(Object owner, String script) {
        this.owner = owner;
        this.script = script;
    }
}
