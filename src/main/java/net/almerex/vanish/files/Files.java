package net.almerex.vanish.files;

public class Files {
    /**
     * Start sets up the player data and message.yml.
     */
    public static void start() {
        PlayerConfig.setup();
        Message.setup();
    }
    /**
     * Re-reads config.yml, the player data and message.yml.
     */
    public static void reload() {
        Config.reload();
        PlayerConfig.reload();
        Message.reload();
    }
}
