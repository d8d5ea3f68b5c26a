/*
 * The pattern rules section of the navigation config; the rules apply only while active.
 */
package app.config;

import java.util.List;

public final class PatternRulesConfig {
    public final boolean active;
    public final List rules;

    public PatternRulesConfig(boolean active, List rules) {
        this.active = active;
        this.rules = rules;
    }
}
