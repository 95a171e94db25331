/*
 * Reads the first line at update-url from Config.config and compares it with the plugin's version,
 * saving a differing line in newVersion; a missing or empty url skips the check.
 */
package net.almerex.vanish.version;

import java.net.URL;
import java.util.Scanner;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.files.Config;

public class UpdateChecker {
    // The newer version found at start, or null.
    public static String newVersion;
    public static void getUpdate(Vanish plugin) {
        String url = Config.config.getString("update-url");
        if (url == null || url.isEmpty())
            return;
        String version = plugin.getDescription().getVersion();
        try (var scanner = new Scanner(new URL(url).openStream())) {
            String latest = scanner.nextLine().trim();
            if (latest.equals(version))
                plugin.sendMessage("&aYou are running the newest version " + version);
            else
                plugin.sendMessage("&eA newer version is out: " + (newVersion = latest));
        } catch (Exception e) {
            plugin.sendMessage("&cCould not check for updates: " + e);
        }
    }
}
