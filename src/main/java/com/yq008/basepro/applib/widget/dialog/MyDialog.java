package com.yq008.basepro.applib.widget.dialog;

import android.content.Context;

import com.yq008.basepro.widget.dialog.BaseDialog;

/**
 * The app's loading / no-network dialog (showLoading, showNoNetWork from BaseDialog). A tap
 * outside does not close it; the back key does.
 */
public class MyDialog extends BaseDialog {

    public MyDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}
