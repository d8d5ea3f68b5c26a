/*
 * The navigation titles of a nav2 header. copyWith keeps the default title when bit 4 of the mask
 * is set and the titles when bit 8 is set, and takes the given values otherwise.
 */
package nav;

import java.util.List;

public final class TitlesConfig {
    public final boolean enabled;
    public final boolean useWebpageTitle;
    public final String defaultTitle;
    public final List titles;

    public TitlesConfig(boolean enabled, boolean useWebpageTitle, String defaultTitle, List titles) {
        this.enabled = enabled;
        this.useWebpageTitle = useWebpageTitle;
        this.defaultTitle = defaultTitle;
        this.titles = titles;
    }

    public static TitlesConfig copyWith(TitlesConfig config, String defaultTitle, List titles, int mask) {
        return new TitlesConfig(config.enabled, config.useWebpageTitle, (mask & 4) != 0 ? config.defaultTitle : defaultTitle, (mask & 8) != 0 ? config.titles : titles);
    }
}
