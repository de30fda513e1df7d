/*
 * Shows a countdown between two epoch-millisecond times as a draining progress bar and a
 * remaining-time label. setup sets the range, and start runs a java.util.Timer that ticks once a
 * second off the main thread and posts each update to the main looper. Once the end time passes,
 * the listener's showTimeError is posted and the timer is cancelled.
 */
package com.prinotec.havucum.component.TimeProgressBar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinotec.havucum.R;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import ui.TimeoutListener;

import util.StringUtils;

public class TimeProgressBar extends RelativeLayout {

    private Context context;
    private ProgressBar progressBar;
    private TextView remainingTimeText;
    private Timer timer;
    private TimeoutListener listener;

    private long endTime;
    private long startTime;

    public TimeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setup(TimeoutListener listener, long endTime, long startTime) {
        // The layout is inflated only on the first setup; later calls reuse the views and keep the
        // listener from the first call.
        if (progressBar == null) {
            inflate(context, R.layout.time_progress_bar_layout, this);
            progressBar = findViewById(R.id.progress_bar);
            remainingTimeText = findViewById(R.id.text_remaining_time);
            this.listener = listener;
        }
        this.endTime = endTime;
        this.startTime = startTime;
        // The range is in ms and cast to int; for example, start 1000 and end 91000 give a max of
        // 90000 and a full bar.
        int totalTimeInMilis = (int) (endTime - startTime);
        progressBar.setMax(totalTimeInMilis);
        progressBar.setProgress(totalTimeInMilis);
    }

    public void start() {
        stop();
        // A zero in either time leaves the bar idle, with no timer.
        if (startTime != 0 && endTime != 0) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    // Wall-clock time, not startTime, drives the countdown, so a bar started late
                    // opens already partly drained.
                    if (currentTime >= endTime) {
                        progressBar.setProgress(0);
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        // The listener is reached through the main looper, not on the Timer
                        // thread.
                        mainHandler.post(this::notifyFinished);
                        timer.cancel();
                    } else {
                        long remainTime = endTime - currentTime;
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(() -> updateProgress(remainTime));
                    }
                }

                private void notifyFinished() {
                    listener.showTimeError();
                }

                private void updateProgress(long remainTime) {
                    remainingTimeText.setText(StringUtils.formatDuration(remainTime));
                    progressBar.setProgress((int) remainTime);
                }
            }, 0, DateUtils.SECOND_IN_MILLIS);
        }
    }

    public void stop() {
        if (timer == null) {
            return;
        }
        timer.cancel();
    }
}
