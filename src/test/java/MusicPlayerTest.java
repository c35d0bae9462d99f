/*
 * Checks MusicPlayer by reading its private player field through reflection: a negative track
 * creates no player, and a play while one runs keeps the same player. Stop closes and drops the
 * player, so the next play builds a new one.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.After;
import org.junit.Test;
import org.microemu.app.Common;

public class MusicPlayerTest {

    private MusicPlayer music = new MusicPlayer();

    static Player player(MusicPlayer music) throws Exception {
        Field f = MusicPlayer.class.getDeclaredField("player");
        f.setAccessible(true);
        return (Player) f.get(music);
    }

    /**
     * Stopping after each test keeps a started track from carrying into the next test.
     */
    @After
    public void quiet() {
        music.stop();
    }

    @Test
    public void playLoopsATrackUntilStopped() throws Exception {
        new Common(null);
        music.play(-1);
        assertNull(player(music));
        music.play(0);
        Player first = player(music);
        assertEquals(Player.STARTED, first.getState());
        music.play(1); // keeps the track that plays
        assertSame(first, player(music));
        music.stop();
        assertNull(player(music));
        assertEquals(Player.CLOSED, first.getState());
        music.play(1);
        assertNotSame(first, player(music));
        assertEquals(Player.STARTED, player(music).getState());
    }
}
