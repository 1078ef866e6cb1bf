// Stand-in for the support library's drawer layout: the first child is the content, the second
// the drawer, shown while open. Opening and closing tell the listeners in A.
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

    public List<DrawerListener> A;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Is the drawer open. */
    public boolean n() {
        return getChildAt(1).getVisibility() == VISIBLE;
    }

    public void openDrawer() {
        setOpen(true);
    }

    /** Closes the drawer. */
    public void b() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        View drawer = getChildAt(1);
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (A != null) {
            for (DrawerListener listener : A) {
                listener.onDrawerSlide(drawer, open ? 1 : 0);
            }
        }
    }
}
