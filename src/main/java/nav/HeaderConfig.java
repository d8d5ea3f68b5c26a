/*
 * The header of a nav2 entry. copyWith keeps the titles when bit 8 of the mask is set.
 */
package nav;

public final class HeaderConfig {
    public final TitlesConfig titles;

    public HeaderConfig(TitlesConfig titles) {
        this.titles = titles;
    }

    public static HeaderConfig copyWith(HeaderConfig header, Object unused, TitlesConfig titles, int mask) {
        return new HeaderConfig((mask & 8) != 0 ? header.titles : titles);
    }
}
