/*
 * A parsed URL pattern: its host-and-path glob (null for any host), whether it is host only,
 * whether it matches by path alone, and its priority (the number of path segments).
 */
package rules;

import patterns.UrlPattern;

public final class UrlRule {
    public final UrlPattern pattern;
    public final boolean hostOnly;
    public final boolean simpleMatcher;
    public final int priority;

    public UrlRule(UrlPattern pattern, boolean hostOnly, boolean simpleMatcher, int priority) {
        this.pattern = pattern;
        this.hostOnly = hostOnly;
        this.simpleMatcher = simpleMatcher;
        this.priority = priority;
    }
}
