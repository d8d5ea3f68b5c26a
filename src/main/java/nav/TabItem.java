/*
 * One tab of a tab menu.
 */
package nav;

public final class TabItem {
    public final String label;
    public final String subtitle;
    public final String icon;
    public final String url;
    public final String regex;
    public final String id;

    /**
     * Each value is stored exactly as given, with no checks. regex stays a string here and is not
     * compiled by this class.
     */
    public TabItem(String label, String subtitle, String icon, String url, String regex, String id) {
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
        this.url = url;
        this.regex = regex;
        this.id = id;
    }
}
