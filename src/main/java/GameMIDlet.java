/*
 * Each start bumps a counter kept in record 1 and starts music, and pausing or destroying the
 * MIDlet stops it.
 */
import javax.microedition.midlet.MIDlet;

/* 启动: counts the starts in record 1 and plays track 0 */
public class GameMIDlet extends MIDlet {

    private MusicPlayer music = new MusicPlayer();

    protected void startApp() {
        SaveData.loadValue(1);
        // If record 1 could not be loaded, this increments whatever value already held.
        SaveData.value++;
        SaveData.saveValue(1);
        System.out.println(SaveData.value);
        music.play(0);
    }

    protected void pauseApp() {
        music.stop();
    }

    protected void destroyApp(boolean unconditional) {
        music.stop();
    }
}
