package unnamed;

/**
 * 一次播放（PlaybackControl.getSession 交出它）。
 */
public class PlaybackSession {
}
