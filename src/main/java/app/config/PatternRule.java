/*
 * One regex of the pattern rules section.
 */
package app.config;

public final class PatternRule {
    public final String regex;

    public PatternRule(String regex) {
        this.regex = regex;
    }
}
