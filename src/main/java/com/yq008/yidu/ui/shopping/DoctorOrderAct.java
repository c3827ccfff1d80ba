/*
 * Activity that adds nothing to AbBindingAct: onCreate only calls super, and the layout, title and
 * back-button hooks return 0, null and false.
 */
package com.yq008.yidu.ui.shopping;

import android.os.Bundle;

import com.yq008.yidu.ab.AbBindingAct;

public class DoctorOrderAct extends AbBindingAct {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentView() {
        return 0;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }
}
