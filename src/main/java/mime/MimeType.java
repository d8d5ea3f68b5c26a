/*
 * A content type as given, with the patterns that WebViewUtils.parseContentType reads it by:
 * type/subtype at the start, then each ";name=value" parameter (quoted, or a plain token).
 */
package mime;

import java.util.regex.Pattern;

public final class MimeType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";

    public static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern PARAMETER = Pattern.compile("\\s*;\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String value;

    public MimeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
