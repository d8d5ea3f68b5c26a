/*
 * A URL glob pattern of a UrlRule.
 */
package patterns;

import glob.GlobPattern;

public final class UrlPattern extends GlobPattern {
    public UrlPattern(String pattern) {
        super(pattern);
    }
}
