// Stand-in for AMap's MapView (the served 3dmap needs native libraries that don't load here): a plain View
// that creates its AMap in onCreate and hands each tap to it.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new AMap(getContext());
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && map != null) {
            map.onTap(e.getX(), e.getY(), getWidth(), getHeight());
            performClick();
        }
        return true;
    }
}
