/*
 * Tests how ParamUtils reads typed values from a bridge parameter map, covering wrong types, empty
 * strings and keys that are not strings.
 */
package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ParamUtilsTest {
    @Test
    public void booleansFromStringsNumbersAndOtherTypes() {
        // Cases: "1" and "TRUE" read true, "yes" and 0.5 read false, 2 reads true; the list and
        // the missing key are checked only with a default of true.
        Map params = Map.of("one", "1", "upper", "TRUE", "yes", "yes", "half", 0.5, "two", 2, "list", List.of());
        assertTrue(ParamUtils.getBoolean(params, "one", false));
        assertTrue(ParamUtils.getBoolean(params, "upper", false));
        assertFalse(ParamUtils.getBoolean(params, "yes", true));
        assertFalse(ParamUtils.getBoolean(params, "half", true));
        assertTrue(ParamUtils.getBoolean(params, "two", false));
        assertTrue(ParamUtils.getBoolean(params, "list", true));
        assertTrue(ParamUtils.getBoolean(params, "missing", true));
    }

    @Test
    public void stringsOfWrongTypeOrEmptyAreNull() {
        Map params = Map.of("empty", "", "number", 3, "text", "a");
        // getNonEmptyString gives null for an empty string and for a number, whereas
        // getStringOrEmpty turns the number into an empty string.
        assertNull(ParamUtils.getNonEmptyString("empty", params));
        assertNull(ParamUtils.getNonEmptyString("number", params));
        assertEquals("a", ParamUtils.getNonEmptyString("text", params));
        assertEquals("", ParamUtils.getStringOrEmpty("number", params));
    }

    @Test
    public void mapKeepsOnlyStringEntries() {
        LinkedHashMap data = new LinkedHashMap();
        data.put("name", "x");
        data.put("count", 1);
        data.put(7, "y");
        // The Integer key 7 and the numeric value of count are both dropped, leaving only name.
        Map result = ParamUtils.getMap("data", Map.of("data", data));
        assertEquals(Map.of("name", "x"), result);
    }
}
