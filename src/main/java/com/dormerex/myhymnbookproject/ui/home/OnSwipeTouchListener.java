/*
 * Wraps a GestureDetector: onTouch feeds it every event. Its onFling calls onSwipeTop for a fling
 * that is mostly vertical, moves up more than 100 pixels, and is faster than 100 pixels per
 * second. Subclasses override onSwipeTop, which does nothing in the base class.
 */
package com.dormerex.myhymnbookproject.ui.home;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns an upward fling on its view into onSwipeTop(); subclasses override it.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float dy = e2.getY() - e1.getY();
                // Screen y grows downward, so an upward move gives a negative dy. For example,
                // start y 500 and end y 350 give dy -150, so -dy is 150, which exceeds 100. The
                // vertical distance must also exceed the horizontal one.
                if (-dy > SWIPE_DISTANCE && Math.abs(velocityY) > SWIPE_VELOCITY && Math.abs(dy) > Math.abs(e2.getX() - e1.getX())) {
                    onSwipeTop();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeTop() {
    }
}
