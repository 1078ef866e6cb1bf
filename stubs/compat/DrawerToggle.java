// Stand-in for the support library's drawer toggle: the toolbar's navigation button opens and
// closes the drawer, and the arrow follows the drawer's position.
package compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.calvevel.comptianetwork.R;

import drawable.ArrowDrawable;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ArrowDrawable arrowDrawable;
    public final int openDescription = R.string.drawer_open, closeDescription = R.string.drawer_close;
    public boolean warnedAboutIcon;
    public final Delegate delegate;

    public DrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        drawerLayout = drawer;
        arrowDrawable = new ArrowDrawable(activity);
        delegate = new Delegate(toolbar);
        // Toggles on every click, whereas the support library's toggle leaves a locked drawer
        // alone.
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isDrawerOpen()) {
                drawer.closeDrawers();
            } else {
                drawer.openDrawer();
            }
        });
    }

    public void setPosition(float position) {
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Passed on unclamped; the support library clamps the offset to 0 to 1.
        setPosition(slideOffset);
    }

    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return true;
        }

        public void setNavigationIcon(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
