/*
 * End-to-end tests. Each test writes an options file, starts StandInLoader in a new JVM with the
 * test classpath inside a temporary directory, pipes text commands to its standard input, and
 * splits the output into frames at each line starting with "camera". Frames are checked by which
 * lines vanish relative to the first frame, by the printed camera position, or by the printed
 * vertices.
 */
package JP.BrileTec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// スタンドインのゲームで各機能を確かめる。
class TrajectorysTest {
    /**
     * Appending a digit names a keypad key; for example, KEY + 3 is "key key.keyboard.keypad.3".
     */
    private static final String KEY = "key key.keyboard.keypad.";

    @TempDir
    Path dir;

    // 命令を送り、フレームごとの出力を返す。
    private String[] play(List<String> options, String... commands) throws Exception {
        // The loader's run directory is "run" under its working directory, so the options must be
        // placed there before start.
        Files.write(Files.createDirectories(dir.resolve("run")).resolve("options.txt"), options);
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.standin.StandInLoader").directory(dir.toFile()).redirectErrorStream(true).start();
        // Closing standard input ends the command loop, after which the game writes its options,
        // so the tests can read them afterwards.
        game.getOutputStream().write(String.join("\n", commands).getBytes());
        game.getOutputStream().close();
        // Reading all output before waitFor keeps a full pipe from blocking the child.
        String output = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), output);
        // The lookahead keeps each "camera" line with its frame; a zero-width match at the very
        // start yields no empty first piece, so frames[0] is the first frame.
        return output.split("(?=camera)");
    }

    // 最初のフレームから消えた行。
    private static List<String> hidden(String[] frames, int index) {
        // Returns the lines of frame 0 absent from the given frame, in frame 0's order; lines that
        // appear only later are not reported, and the camera line shows up only if the camera
        // moved.
        List<String> lines = new ArrayList<>(frames[0].lines().toList());
        lines.removeAll(frames[index].lines().toList());
        return lines;
    }

    // キーの復元と保存。壊れた行は無視される。
    @Test
    void keyBindingsAreRestoredAndSaved() throws Exception {
        // Only the first option line is valid: hide_hp has no colon, ":x" has no name and hide_sp
        // has a blank key. Chat is rebound to H, so pressing H hides chat in frame 1, while keypad
        // 3, chat's default, changes nothing by frame 2.
        String[] frames = play(List.of("key_key.trajectorys.hide_chat:key.keyboard.h", "key_key.trajectorys.hide_hp",
                ":x", "key_key.trajectorys.hide_sp: "), "frame", "key key.keyboard.h", "frame", KEY + 3, "frame");
        assertEquals(List.of("hud chat"), hidden(frames, 1));
        assertEquals(List.of("hud chat"), hidden(frames, 2));
        List<String> saved = Files.readAllLines(dir.resolve("run/options.txt"));
        // The camera key plus eight element keys, each saved once; hide_sp keeps its default
        // keypad 5, since SP is ordinal 4.
        assertEquals(9, saved.stream().distinct().count());
        assertTrue(saved.containsAll(List.of("key_key.trajectorys.hide_chat:key.keyboard.h", "key_key.trajectorys.hide_sp:key.keyboard.keypad.5")));
    }

    // HUD要素の切り替えと、要素ごとに隠す部分。
    @Test
    void hudElementsHideAndShowByTheirKeys() throws Exception {
        // Each step undoes the previous key and presses the next: keypad 3 hides CHAT, keypad 8
        // hides LEVEL_BAR, keypad 6 hides HOTBAR and keypad 7 hides HELD_ITEM_NAME, so every frame
        // differs from frame 0 by one element.
        String[] frames = play(List.of(), "frame", KEY + 3, "frame", KEY + 3, KEY + 8, "frame", KEY + 8, KEY + 6, "frame",
                KEY + 6, KEY + 7, "frame");
        assertEquals(List.of("hud chat"), hidden(frames, 1));
        assertEquals(List.of("hud experience_background", "hud experience_bar", "hud experience_level"), hidden(frames, 2));
        assertEquals(List.of("hud hotbar", "hud spectator_hotbar", "hud spectator_action", "hud held_item_name"), hidden(frames, 3));
        assertEquals(List.of("hand", "hud held_item_name"), hidden(frames, 4));
    }

    // 固定カメラの固定と解除。
    @Test
    void fixedCameraHoldsStill() throws Exception {
        // y 64 puts the eyes at 65.62. The freeze key pressed before the move holds frame 1 at the
        // old view; the second press releases it, so frame 2 shows the new position and angles.
        String[] frames = play(List.of(), "move 0 64 0 0 0", "frame", KEY + 0, "move 10 70 -5 90 30", "frame", KEY + 0, "frame");
        assertTrue(frames[1].startsWith("camera 0.0 65.62 0.0 0.0 0.0\n"));
        assertTrue(frames[2].startsWith("camera 10.0 71.62 -5.0 90.0 30.0\n"));
    }

    // 弓とクロスボウの矢の道筋。撃てないときは描かない。
    @Test
    void arrowPath() throws Exception {
        // A bow held for 20 ticks is fully drawn, giving speed 3; "hold crossbow" without a third
        // word loads nothing, and a 1-tick bow pull is under the 0.1 minimum.
        String[] frames = play(List.of(), "move 0 64 0 0 0", "hold bow 20", "frame", "hold crossbow firework_rocket", "frame",
                "hold crossbow arrow", "frame", "hold crossbow", "frame", "hold bow 1", "frame", "hold stone", "frame");
        List<String> bow = frames[0].lines().toList();
        // The first segment starts 0.1 below the eyes, where the camera sits, and ends 3 blocks
        // ahead.
        assertEquals(List.of("vertex 0.0 -0.1 0.0", "vertex 0.0 -0.1 3.0"), bow.subList(1, 3));
        // The last vertex before the "hand" line is the path's end; adding 65.62 back turns its
        // relative y into world height, which must lie just above the ground at y 0, more than 50
        // blocks out.
        String[] end = bow.get(bow.indexOf("hand") - 1).split(" ");
        double height = Double.parseDouble(end[2]) + 65.62;
        assertTrue(end[1].equals("0.0") && Double.parseDouble(end[3]) > 50 && height >= 0 && height < 5);
        assertTrue(frames[1].contains("vertex 0.0 -0.1 0.0\nvertex 0.0 -0.1 1.6\n"));
        assertTrue(frames[2].contains("vertex 0.0 -0.1 0.0\nvertex 0.0 -0.1 3.15\n"));
        // An unloaded crossbow, a short bow pull and stone draw no path.
        for (int i = 3; i < 6; i++) {
            assertFalse(frames[i].contains("vertex"));
        }
    }
}
