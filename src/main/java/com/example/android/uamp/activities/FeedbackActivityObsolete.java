/*
 * Collects three ratings on snapping sliders and then returns to the main screen. onCreate
 * inflates the layout, looks up the views and starts all three sliders at the middle in light
 * yellow. It attaches the same three-step snap listener to each slider. Cancel opens the main
 * screen. Submit shows a spinner, waits three seconds, shows a toast, opens the main screen and
 * closes this one; the slider values are never read.
 */
package com.example.android.uamp.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import com.example.android.uamp.MainActivity;
import com.example.android.uamp.R;

public class FeedbackActivityObsolete extends BaseActivity {

    /**
     * Button rows and the spinner, assigned in onCreate; layout_button holds the buttons and is
     * hidden while submitting.
     */
    LinearLayout layout_submit, layout_cancel, layout_button;
    ProgressBar progress;
    /**
     * The three rating sliders; each handler below only touches its own field.
     */
    SeekBar seek1, seek2, seek3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_old);

        layout_submit = findViewById(R.id.layout_submit);
        layout_cancel = findViewById(R.id.layout_cancel);
        layout_button = findViewById(R.id.layout_button);
        progress = findViewById(R.id.progress);

        seek1 = findViewById(R.id.seek_1);
        seek2 = findViewById(R.id.seek_2);
        seek3 = findViewById(R.id.seek_3);

        // On a 0–100 scale, 50 is the neutral middle step; yellow marks it, and the listeners
        // recolor on change.
        seek1.setMax(100);
        seek1.setProgress(50);
        seek1.getProgressDrawable().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
        seek1.getThumb().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);

        seek2.setMax(100);
        seek2.setProgress(50);
        seek2.getProgressDrawable().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
        seek2.getThumb().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);

        seek3.setMax(100);
        seek3.setProgress(50);
        seek3.getProgressDrawable().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
        seek3.getThumb().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);

        // Snaps any position to 0, 50 or 100 and colors the drawable and thumb to match. Calling
        // setProgress here fires this callback again with the snapped value, which falls into the
        // same branch, so the bar settles.
        seek1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 51 to 100 snaps to the top, green; for example, a drag to 60 becomes 100.
                if(progress > 50){
                    seek1.setProgress(100);
                    seek1.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
                    seek1.getThumb().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
                } else if(progress > 10){
                    seek1.setProgress(50);
                    seek1.getProgressDrawable().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
                    seek1.getThumb().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
                } else if(progress < 30){
                    seek1.setProgress(0);
                    seek1.getProgressDrawable().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                    seek1.getThumb().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Same snapping as the first slider, applied to seek2.
        seek2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(progress > 50){
                    seek2.setProgress(100);
                    seek2.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
                    seek2.getThumb().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
                } else if(progress > 10){
                    seek2.setProgress(50);
                    seek2.getProgressDrawable().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
                    seek2.getThumb().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
                } else if(progress < 30){
                    seek2.setProgress(0);
                    seek2.getProgressDrawable().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                    seek2.getThumb().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Same snapping as the first slider, applied to seek3.
        seek3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(progress > 50){
                    seek3.setProgress(100);
                    seek3.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
                    seek3.getThumb().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
                } else if(progress > 10){
                    seek3.setProgress(50);
                    seek3.getProgressDrawable().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
                    seek3.getThumb().setColorFilter(getResources().getColor(R.color.lightyellow), PorterDuff.Mode.SRC_ATOP);
                } else if(progress < 30){
                    seek3.setProgress(0);
                    seek3.getProgressDrawable().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                    seek3.getThumb().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });


        // Starts MainActivity but does not call finish(), so this screen stays on the back stack.
        layout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FeedbackActivityObsolete.this, MainActivity.class);
                startActivity(intent);
            }
        });


        // Simulates sending: nothing from the sliders is passed on, and only a fixed delay runs
        // before the confirmation.
        layout_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the button row stops repeat taps from queueing more delayed callbacks
                // while the spinner shows.
                progress.setVisibility(View.VISIBLE);
                layout_button.setVisibility(View.GONE);

                // This Handler is bound to the UI thread's looper, so the Runnable can show a
                // Toast and start activities; 3000 is the delay in milliseconds.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FeedbackActivityObsolete.this, getString(R.string.msg_sent_feedback), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(FeedbackActivityObsolete.this, MainActivity.class);
                        startActivity(intent);
                        // Unlike cancel, submit removes this screen so Back from the main screen
                        // does not return to the feedback form.
                        finish();
                    }
                }, 3000);

            }
        });

    }
}
