/*
 * Stand-in for JiaoZiVideoPlayer 6.x's JZVideoPlayerStandard (cn.jzvd), a name the served 7.x
 * library no longer has: the 6.x calls this app makes, handed on to the served JzvdStd.
 */
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JZVideoPlayerStandard extends JzvdStd {
    /** The 6.x name of the poster shown before playback. */
    public ImageView thumbImageView;
    /** Playback volume in percent, applied once the player is prepared; -1 leaves it as it is. */
    private int volume = -1;

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = posterImageView;
    }

    public void setUp(String url, int screen, String title) {
        setUp(url, title, screen);
    }

    public void setVolume(int percent) {
        volume = percent;
        if (mediaInterface != null && state == STATE_PLAYING) applyVolume();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (volume >= 0) applyVolume();
    }

    private void applyVolume() {
        mediaInterface.setVolume(volume / 100f, volume / 100f);
    }
}
