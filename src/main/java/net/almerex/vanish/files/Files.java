package net.almerex.vanish.files;

public class Files {
    /**
     * Start sets up only the player data.
     */
    public static void start() {
        PlayerConfig.setup();
    }
    /**
     * Re-reads config.yml and the player data. message.yml is not re-read here.
     */
    public static void reload() {
        Config.reload();
        PlayerConfig.reload();
    }
}
