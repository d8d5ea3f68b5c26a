/*
 * Holds a regex and id pair, built from a presence mask that fills empty strings for absent
 * values, with value equality over both strings.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionRule {
    public static final TabSelectionRuleCompanion Companion = new TabSelectionRuleCompanion();
    public final String id;
    public final String regex;

    /**
     * regex comes before mask in the parameter list. Bit 1 keeps regex, bit 2 keeps id, and a
     * clear bit gives an empty string. Example: mask 2 with regex "a" and id "b" yields regex ""
     * and id "b".
     */
    public TabSelectionRule(String regex, int mask, String id) {
        // a clear bit in mask means the value was absent and takes its default
        if ((mask & 1) == 0) {
            this.regex = "";
        } else {
            this.regex = regex;
        }
        if ((mask & 2) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabSelectionRule)) {
            return false;
        }
        TabSelectionRule tabSelectionRule = (TabSelectionRule) obj;
        return Intrinsics.areEqual(this.regex, tabSelectionRule.regex) && Intrinsics.areEqual(this.id, tabSelectionRule.id);
    }

    public int hashCode() {
        // Equals 31 times regex's hash plus id's hash, so swapping the two strings generally
        // changes the result.
        return this.id.hashCode() + (this.regex.hashCode() * 31);
    }

    public String toString() {
        return "TabSelectionRule(regex=" + this.regex + ", id=" + this.id + ")";
    }
}
