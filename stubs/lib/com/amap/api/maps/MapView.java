// Stand-in for AMap's MapView (the served 3dmap needs native libraries that don't load here): a plain View
// whose AMap is there from the start (the app reads getMap() before calling onCreate) and gets each tap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
    private final AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(context);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            map.onTap(e.getX(), e.getY(), getWidth(), getHeight());
            performClick();
        }
        return true;
    }
}
