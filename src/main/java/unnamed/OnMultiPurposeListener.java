package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener extends PlaybackSource, OnStateChangedListener {

    void onClipVisibilityChanged(RefreshHeader clip, boolean visible);

    void onItemSelected(MediaItem item, boolean selected);

    void onStateChanged(MediaItem item, boolean playing, float volume, int loop, int maxLoops, int playId);

    void onPositionChanged(MediaItem item, int channelId, int position);

    void onSizeChanged(MediaItem item, int width, int height);

    void onRangeChanged(RefreshHeader clip, int start, int end);

    void onProgressChanged(RefreshHeader clip, int position, int duration);

    void onPlaybackUpdate(RefreshHeader clip, boolean playing, float volume, int loop, int maxLoops, int playId);

}
