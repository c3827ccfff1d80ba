package com.yq008.basepro.widget.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of every screen: an AppCompatActivity whose fragment back stack a back press pops first.
 */
public abstract class FragmentSupportActivity extends AppCompatActivity {

    /**
     * Pops the top fragment of the back stack; false when the stack is empty.
     */
    public boolean onBackStackFragment() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
