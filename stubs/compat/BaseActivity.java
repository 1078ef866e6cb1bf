// Stand-in for the support library's activity base: an android.app.Activity whose delegate
// makes a toolbar the action bar.
package compat;

import android.app.Activity;
import android.widget.Toolbar;

public class BaseActivity extends Activity {
    public BaseActivity getDelegate() {
        return this;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
