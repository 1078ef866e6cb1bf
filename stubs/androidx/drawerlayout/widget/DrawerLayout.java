// Stand-in for the support library's drawer layout: the first child is the content, the second
// the drawer, shown while open. Opening and closing tell the listeners.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    public List<DrawerListener> listeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDrawerOpen() {
        return getChildAt(1).getVisibility() == VISIBLE;
    }

    public void openDrawer() {
        setOpen(true);
    }

    public void closeDrawers() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        View drawer = getChildAt(1);
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listeners != null) {
            for (DrawerListener listener : listeners) {
                listener.onDrawerSlide(drawer, open ? 1 : 0);
            }
        }
    }
}
