package unnamed;

public interface PlaybackEventListener extends PlaybackSource, PlaybackController {

    void onClipVisibilityChanged(MediaClip clip, boolean visible);

    void onItemSelected(MediaItem item, boolean selected);

    void onStateChanged(MediaItem item, boolean playing, float volume, int loop, int maxLoops, int playId);

    void onPositionChanged(MediaItem item, int channelId, int position);

    void onSizeChanged(MediaItem item, int width, int height);

    void onRangeChanged(MediaClip clip, int start, int end);

    void onProgressChanged(MediaClip clip, int position, int duration);

    void onPlaybackUpdate(MediaClip clip, boolean playing, float volume, int loop, int maxLoops, int playId);

}
