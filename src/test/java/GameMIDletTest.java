/*
 * Boots the MIDlet in a headless emulator with an in-memory record store, then checks that record
 * 1 holds 1 and that the private music player has started.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameMIDletTest {

    @Test
    public void startCountsInRecordOneAndPlaysMusic() throws Exception {
        SaveData.value = 0;
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GameMIDlet"});
        GameMIDlet midlet = (GameMIDlet) MIDletBridge.getCurrentMIDlet();
        // Clearing value first proves that the next load really reads 1 from the store, rather
        // than passing on the value startApp left behind.
        SaveData.value = 0;
        assertTrue(SaveData.loadValue(1));
        assertEquals(1, SaveData.value);
        Field f = GameMIDlet.class.getDeclaredField("music");
        f.setAccessible(true);
        MusicPlayer music = (MusicPlayer) f.get(midlet);
        assertEquals(Player.STARTED, MusicPlayerTest.player(music).getState());
        music.stop();
    }
}
