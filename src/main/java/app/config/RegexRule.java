/*
 * An internal/external rule: URLs that match regex open in the mode it names ("internal",
 * "external", ...).
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class RegexRule {
    public static final Companion Companion = new Companion();
    public final String regex;
    public final String mode;

    /**
     * Nothing is checked here: the regex is kept as plain text and both fields may be null.
     */
    public RegexRule(String regex, String mode) {
        this.regex = regex;
        this.mode = mode;
    }

    public static final class Companion {
        private static final MappedSerializer SERIALIZER = new MappedSerializer() {
            @Override
            public Object fromJson(JSONObject json) {
                // A rule without regex gets the empty string and one without mode is internal, so
                // {"regex": "a"} reads as ("a", "internal").
                return new RegexRule(json.optString("regex", ""), json.optString("mode", "internal"));
            }

            @Override
            public JSONObject toJson(Object value) throws JSONException {
                RegexRule rule = (RegexRule) value;
                // put drops a key whose value is null, so a null field reads back as its default.
                return new JSONObject().put("regex", rule.regex).put("mode", rule.mode);
            }
        };

        public final MappedSerializer serializer() {
            return SERIALIZER;
        }
    }
}
