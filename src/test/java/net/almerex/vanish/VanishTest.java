/*
 * Runs org.bukkit.Bukkit as a separate Java process from the test classpath in a temporary working
 * folder, writes console lines to its input, and checks the printed output and the files under
 * plugins/Vanish. Unless it is given null, run prefixes joins for Alice and Bob plus Alice's
 * vanish.command permission before calling type.
 */
package net.almerex.vanish;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test types console lines into the stand-in server, started in a new folder.
class VanishTest {
    /**
     * This is the flag suffix that see prints after the visible names for a vanished player; SHOWN
     * is the suffix for a visible player.
     */
    static final String HIDDEN = " invulnerable=true pickup=false collidable=false flight=true";
    static final String SHOWN = " invulnerable=false pickup=true collidable=true flight=false";
    @TempDir
    Path dir;
    Process server;
    void type(String lines, String... expected) throws Exception {
        server.getOutputStream().write(lines.getBytes());
        // Closing input ends the console loop, so the plug-in is disabled and the process exits,
        // which lets readAllBytes return; type can run only once per run.
        server.getOutputStream().close();
        var out = new String(server.getInputStream().readAllBytes());
        for (String part : expected)
            assertTrue(out.contains(part), out);
    }
    void run(String lines, String... expected) throws Exception {
        server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit")
                .directory(dir.toFile()).start();
        if (lines != null)
            type("join Alice\njoin Bob\nperm Alice vanish.command\n" + lines, expected);
    }
    Path file(String name) {
        return dir.resolve("plugins/Vanish/" + name);
    }
    @Test
    void enableAndDisable() throws Exception {
        run("", "[console] [Vanish] Enabled Vanish 1.0", "Disabled Vanish 1.0");
        // A fresh start leaves config.yml holding only an empty update-url, and players.yml
        // exists.
        assertTrue(Files.readString(file("config.yml")).equals("update-url: ''\n") && Files.exists(file("players.yml")));
    }
    @Test
    void vanishYourself() throws Exception {
        run("sudo Alice vanish\nsee Bob\nsee Alice\njoin Carl\nvanish Carl\nsudo Alice vanish\nsee Alice", "[Alice] You are now vanished\nBob sees [] ",
                "Alice sees [Bob]" + HIDDEN, "[Alice] You are no longer vanished\nAlice sees [Bob]" + SHOWN);
    }
    @Test
    void vanishOthersAndList() throws Exception {
        // Dave never joined, so his toggle takes the offline branch and he is listed as vanished
        // offline.
        run("perm Bob vanish.exempt\nvanish Alice\nvanish Bob\nvanish Dave\nvanished", "[console] You toggled vanish for Alice\n[console] You are"
                + " not allowed to toggle vanish for Bob\n[console] You toggled vanish for Dave\n[console] Vanished online: [Alice]\n[console] Vanished offline: [Dave]");
    }
    @Test
    void reload() throws Exception {
        run(null);
        // Waits for output to begin before editing message.yml, which this test expects the
        // plug-in to have written by then.
        server.getInputStream().read();
        Files.writeString(file("message.yml"), Files.readString(file("message.yml")).replace("Vanish reloaded", "Read again"));
        type("vanish reload", "[console] Read again");
    }
    @Test
    void joinQuitAndRejoin() throws Exception {
        run("sudo Alice vanish\njoin Carl\nsee Carl\nquit Alice\njoin Alice\nsee Bob",
                "Carl sees [Bob]" + SHOWN + "\n[Alice] You joined back vanished\nBob sees [Carl]");
        // The same folder is reused, so Alice's saved vanish survives the restart; the expected
        // lines sit back to back, which proves her own join is not broadcast, and Bob sees nobody.
        run("see Bob", "[Alice] You joined back vanished\n[all] Bob joined the game\nBob sees []");
    }
    @Test
    void vanishedPlayersLeaveNoTraces() throws Exception {
        // In the vanished pass, gamemode clears flight and the move restores it, so see still ends
        // with flight=true; %a_b% has no expansion and stays unchanged.
        var lines = "target Alice\nstep Alice\ngamemode survival Alice\nmove Alice\nsee Alice\npapi Alice %vanish_vanished% %a_b%\n";
        run(lines + "sudo Alice vanish\n" + lines + "sudo Alice vanish\n" + lines,
                "target cancelled: false\nstep cancelled: false\nAlice sees [Bob]" + SHOWN + "\nfalse %a_b%",
                "target cancelled: true\nstep cancelled: true\nAlice sees [Bob]" + HIDDEN + "\ntrue %a_b%");
    }
    @Test
    void updateCheck() throws Exception {
        var http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("2.0".getBytes());
            exchange.close();
        });
        http.start();
        Files.createDirectories(file(""));
        Files.writeString(file("config.yml"), "update-url: http://127.0.0.1:" + http.getAddress().getPort());
        run("perm Carl vanish.update\njoin Carl", "A newer version is out: 2.0", "[all] Bob joined the game\n[Carl] A newer");
        http.stop(0);
        // This second run comes after the http server has stopped: the check reports a connection
        // error, and enabling still completes.
        run("", "Could not check for updates: java.net.ConnectException", "Enabled");
    }
}
