/*
 * A text view that, once a RegulatedOnTouchListener is set, takes every touch event itself. On a
 * press it passes the listener a copy of the down event, then posts a Runnable that repeats the
 * call until release, cancel or detach. Without a listener it falls back to standard text-view
 * handling. The copied event is shared by onTouchEvent, the Runnable and stopRepeat, and
 * stopRepeat is the only place that recycles it.
 */
package net.symetra.mobile.droid.ui.view.customwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view used as a button that reports a touch once when pressed and then again at a steady
 * rate for as long as it is held, like the repeat of a key.
 */
public class RegulatedTouchTextView extends AppCompatTextView {

    /**
     * Called with this view and the copied down event, both on the press and on each repeat.
     */
    public interface RegulatedOnTouchListener {
        void regulatedOnTouch(View v, MotionEvent event);
    }

    /** The wait before the first repeat, so a short tap counts once. */
    private static final long FIRST_REPEAT_DELAY_MS = 400;
    /**
     * The gap between repeats. A press held for 1000 ms reports at 0, 400, 500, 600, 700, 800 and
     * 900 ms, which is seven calls.
     */
    private static final long REPEAT_INTERVAL_MS = 100;

    private RegulatedOnTouchListener regulatedOnTouchListener;
    /**
     * The view's own copy of the current down event, handed to every repeat. It is null when no
     * press is active.
     */
    private MotionEvent downEvent;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Once stopRepeat has cleared the event or the listener is null, the Runnable does not
            // repost, which ends the chain.
            if (regulatedOnTouchListener != null && downEvent != null) {
                regulatedOnTouchListener.regulatedOnTouch(RegulatedTouchTextView.this, downEvent);
                postDelayed(this, REPEAT_INTERVAL_MS);
            }
        }
    };

    public RegulatedTouchTextView(Context context) {
        super(context);
    }

    public RegulatedTouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegulatedTouchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRegulatedOnTouchListener(RegulatedOnTouchListener listener) {
        regulatedOnTouchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener, every event goes to the standard handling.
        if (regulatedOnTouchListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping first clears any chain left from an earlier press and recycles its
                // copy, so only one chain runs.
                stopRepeat();
                // The incoming event may be reused by the framework after dispatch, so a copy is
                // kept for the delayed repeats.
                downEvent = MotionEvent.obtain(event);
                regulatedOnTouchListener.regulatedOnTouch(this, downEvent);
                postDelayed(repeat, FIRST_REPEAT_DELAY_MS);
                break;
            case MotionEvent.ACTION_UP:
            // A cancel, such as a parent taking the gesture, ends the repeats just as a release
            // does.
            case MotionEvent.ACTION_CANCEL:
                stopRepeat();
                break;
        }
        // Every event is consumed, moves included, so the gesture stays with this view. Because
        // super is not called, no standard click runs.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repeats so no callback fires for a detached view, and recycles the copy.
        stopRepeat();
        super.onDetachedFromWindow();
    }

    private void stopRepeat() {
        removeCallbacks(repeat);
        // Clearing the field after recycling keeps a later call from recycling the same event
        // twice. A call with no press active only removes the callbacks.
        if (downEvent != null) {
            downEvent.recycle();
            downEvent = null;
        }
    }
}
