/*
 * Stand-in for the CircularTimerView library, which no registry here serves. It counts down on
 * the main thread, shows the listener's text for the time left inside a ring that fills as the
 * time passes, and calls onTimerFinished once when the time is up.
 */
package com.view.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CircularTimerView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CircularTimerListener listener;
    private long totalMs;
    private long intervalMs;
    private long remainingMs;
    private boolean running;
    private float progress;

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(getCurrentTextColor());
    }

    /**
     * Sets how much of the ring is filled, in percent.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Sets a new countdown of time units, ticking every interval units; any running one stops.
     */
    public void setCircularTimerListener(CircularTimerListener listener, long time, TimeFormatEnum format, long interval) {
        stopTimer();
        this.listener = listener;
        totalMs = time * format.millis;
        intervalMs = interval * format.millis;
        remainingMs = totalMs;
        setText(listener.updateDataOnTick(remainingMs));
    }

    /**
     * Starts the countdown, or resumes it where stopTimer left it. Does nothing while it runs,
     * once it has finished, or before a listener is set.
     */
    public void startTimer() {
        if (running || listener == null || remainingMs <= 0) {
            return;
        }
        running = true;
        handler.postDelayed(tick, intervalMs);
    }

    public void stopTimer() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void tick() {
        remainingMs = Math.max(0, remainingMs - intervalMs);
        setText(listener.updateDataOnTick(remainingMs));
        setProgress(100f * (totalMs - remainingMs) / totalMs);
        if (remainingMs > 0) {
            handler.postDelayed(tick, intervalMs);
        } else {
            running = false;
            listener.onTimerFinished();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(4, 4, getWidth() - 4, getHeight() - 4, -90, progress * 3.6f, false, paint);
        super.onDraw(canvas);
    }
}
