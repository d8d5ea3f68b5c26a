/*
 * Reads typed values out of loosely typed parameter maps. Where the stored type differs it
 * converts or filters the value, and it returns a default, null, an empty string or an empty map
 * instead of throwing on a missing key or wrong type.
 */
package bridge;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ParamUtils {
    public static boolean getBoolean(Map map, String name, boolean defValue) {
        // Throws NullPointerException for a null map before any lookup.
        map.getClass();
        Object value = map.get(name);
        if (value != null) {
            Object typed;
            if (value instanceof Boolean) {
                typed = value;
            } else {
                typed = null;
            }

            if (typed != null) {
                return (Boolean) typed;
            } else {
                String lowerCase;
                if (value instanceof String) {
                    typed = value;
                } else {
                    typed = null;
                }

                if (typed != null) {
                    // A string counts as true when it equals "true" in any case or is exactly "1".
                    // Values such as "yes" or "0" give false, not the default.
                    lowerCase = ((String) typed).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    if (!lowerCase.equals("true") && !value.equals("1")) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    if (value instanceof Number) {
                        typed = value;
                    } else {
                        typed = null;
                    }

                    if (typed != null) {
                        // Numbers are truncated by intValue before the test, so 0.5 gives false
                        // and 2 gives true.
                        int number = ((Number) typed).intValue();
                        if (number != 0) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        // Any other type, such as a list, falls back to defValue, as does a
                        // missing key.
                        return defValue;
                    }
                }
            }
        } else {
            return defValue;
        }
    }

    public static String getNonEmptyString(String name, Map map) {
        String result;
        found:
        {
            Object value = map.get(name);
            if (value instanceof String) {
                result = (String) value;
            } else {
                result = null;
            }

            if (result != null) {
                CharSequence text = (CharSequence) result;
                // Empty strings, non-strings and missing keys all yield null.
                if (text.length() > 0) {
                    break found;
                }
            }

            result = null;
        }
        return result;
    }

    public static String getStringOrEmpty(String name, Map map) {
        String result;
        found:
        {
            Object value = map.get(name);
            if (value instanceof String) {
                result = (String) value;
            } else {
                result = null;
            }

            if (result != null) {
                CharSequence text = (CharSequence) result;
                if (text.length() > 0) {
                    break found;
                }
            }

            // Same checks as getNonEmptyString, but every failing case yields an empty string
            // instead of null.
            result = "";
        }
        return result;
    }

    // Returns only the entries whose key and value are both strings
    public static Map getMap(String name, Map map) {
        Object value = map.get(name);
        Map nested;
        if (value instanceof Map) {
            nested = (Map) value;
        } else {
            nested = null;
        }

        if (nested == null) {
            // A missing key or a non-map value gives the shared empty map.
            return MapsKt.emptyMap();
        } else {
            ArrayList pairs = new ArrayList<>();

            for (Map.Entry entry : (Set<Map.Entry>) nested.entrySet()) {
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                Pair pair;
                // Entries with a non-string key or value are dropped silently; {"a":"x","b":1}
                // keeps only a.
                if (key instanceof String && entryValue instanceof String) {
                    pair = new Pair(key, entryValue);
                } else {
                    pair = null;
                }

                if (pair != null) {
                    pairs.add(pair);
                }
            }

            return MapsKt.toMap(pairs);
        }
    }
}
