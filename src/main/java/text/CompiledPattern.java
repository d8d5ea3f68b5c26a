/*
 * A regex compiled once; a bad regex throws from the constructor.
 */
package text;

import java.util.regex.Pattern;

public final class CompiledPattern {
    public final Pattern pattern;

    public CompiledPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
