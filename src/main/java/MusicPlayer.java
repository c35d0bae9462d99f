/*
 * Plays looping MIDI background music from bundled resources through one shared Player. play(i)
 * creates the player from soundFiles[i] on first use, runs whatever lifecycle steps remain and
 * starts it looping forever; stop() closes it and drops it. Because a non-null player is reused,
 * play with another index has no effect until stop has been called.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class MusicPlayer {

    private Player player;

    /* 声音文件存储路径与文件名 */
    String soundFiles[] = new String[] { "/sound/1.mid", "/sound/2.mid" };

    public void play(int i) {
        // 播放声音
        if (i == -1) {
            return;
        }
        if (player == null) {
            player = loadPlayer(soundFiles[i]);
        }
        // loadPlayer returns null when the resource can't be opened, so playback is silently
        // skipped.
        if (player == null) {
            return;
        }
        try {
            // 第一次播放
            if (player.getState() == Player.UNREALIZED) {// 未实现
                player.realize();
                player.prefetch();
                player.setLoopCount(-1); // 循环播放
                player.start();
                return;
            }
            // A STARTED player matches none of these checks, so calling play while music is
            // already running does nothing.
            if (player.getState() == Player.REALIZED) {// 已实现
                player.prefetch();
                player.setLoopCount(-1);
                player.start();
                return;
            }
            if (player.getState() == Player.PREFETCHED) {// 预存取
                player.setLoopCount(-1);// 不结束播放
                player.start();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (player != null) {
            if (player.getState() != Player.CLOSED) {
                player.close();
            }
            // The reference is cleared only once the player reports CLOSED, so the next play loads
            // the file again.
            if (player.getState() == Player.CLOSED) {
                player = null;
            }
        }
    }

    private Player loadPlayer(String name) {// 载入媒体
        String type = "audio/midi";
        Player midiPlayer = null;
        try {
            midiPlayer = Manager.createPlayer(getClass().getResourceAsStream(
                    name), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return midiPlayer;
    }
}
