/*
 * A URL glob: ** matches any run of characters, * any run without '/', everything else itself.
 * The pattern matches the whole URL.
 */
package glob;

import java.util.regex.Pattern;

public class GlobPattern {
    public final String pattern;
    public final Pattern regex;

    public GlobPattern(String pattern) {
        this.pattern = pattern;
        StringBuilder regex = new StringBuilder();
        int i = 0;
        while (i < pattern.length()) {
            // "**" is tested before "*", so "***" becomes .* followed by [^/]*.
            if (pattern.startsWith("**", i)) {
                regex.append(".*");
                i += 2;
            } else if (pattern.charAt(i) == '*') {
                regex.append("[^/]*");
                i++;
            } else {
                int next = i;
                // A literal run stops at the next star. It is quoted so that characters such as
                // '.' or '?' match only themselves.
                while (next < pattern.length() && pattern.charAt(next) != '*') {
                    next++;
                }
                regex.append(Pattern.quote(pattern.substring(i, next)));
                i = next;
            }
        }
        this.regex = Pattern.compile(regex.toString());
    }

    public final boolean matches(String url) {
        // matches() requires the whole URL to fit the pattern, not just a part of it.
        return regex.matcher(url).matches();
    }
}
