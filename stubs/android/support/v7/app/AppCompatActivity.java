// Stand-in for the support library's AppCompatActivity: hands the toolbar on to the framework's action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // Never null here, unlike AppCompat's, which gives null without an action bar.
        return new ActionBar(getActionBar());
    }
}
