/*
 * Only two text buttons, unlike the library's controller, which also has a seek bar and playback
 * times; update relabels them from the view's state.
 */
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for the UniversalVideoView library's controller: a FrameLayout with two plain
 * controls at its foot, play/pause and full screen, that drive its UniversalVideoView.
 */
public class UniversalMediaController extends FrameLayout {
    private final Button playPause;
    private final Button fullscreen;
    private UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        playPause = new Button(context);
        fullscreen = new Button(context);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(playPause);
        bar.addView(fullscreen);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        playPause.setOnClickListener(view -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        fullscreen.setOnClickListener(view -> videoView.setFullscreen(!videoView.isFullscreen()));
    }

    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
        update();
    }

    void update() {
        playPause.setText(videoView.isPlaying() ? "Pause" : "Play");
        fullscreen.setText(videoView.isFullscreen() ? "Exit full screen" : "Full screen");
    }
}
