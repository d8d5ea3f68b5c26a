/*
 * The regexInternalExternal section of the navigation config; the rules apply only while active.
 */
package app.config;

import java.util.List;

public final class RegexInternalExternal {
    public final boolean active;
    public final List rules;

    public RegexInternalExternal(boolean active, List rules) {
        this.active = active;
        this.rules = rules;
    }
}
