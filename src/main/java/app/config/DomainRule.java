/*
 * A domain rule: URLs that match one of the glob patterns open in mode.
 */
package app.config;

import java.util.List;

public final class DomainRule {
    public final List patterns;
    public final String mode;

    public DomainRule(List patterns) {
        this(patterns, "internal");
    }

    public DomainRule(List patterns, String mode) {
        this.patterns = patterns;
        this.mode = mode;
    }
}
