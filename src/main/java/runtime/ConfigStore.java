/*
 * Holds the app config that the start has read, for code that has no reference to it.
 */
package runtime;

import app.config.AppConfig;

public final class ConfigStore {
    public static final class Settings {
        public final AppConfig appConfig;

        public Settings(AppConfig appConfig) {
            this.appConfig = appConfig;
        }
    }

    private static final ConfigStore instance = new ConfigStore();

    public volatile Settings settings;

    public static ConfigStore getInstance() {
        return instance;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.settings = new Settings(appConfig);
    }
}
