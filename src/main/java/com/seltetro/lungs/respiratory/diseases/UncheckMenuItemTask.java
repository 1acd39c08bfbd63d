/*
 * Runnable that, when run, sets the checked state of the one menu item passed to its constructor
 * to false.
 */
package com.seltetro.lungs.respiratory.diseases;

import android.view.MenuItem;

public final class UncheckMenuItemTask implements Runnable {

    public final MenuItem menuItem;

    public UncheckMenuItemTask(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public final void run() {
        this.menuItem.setChecked(false);
    }
}
