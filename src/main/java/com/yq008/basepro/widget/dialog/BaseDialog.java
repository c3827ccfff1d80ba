package com.yq008.basepro.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The screens' dialog: a loading message, or the no-network prompt. Both may be called from any
 * thread. The plain progress-and-text view is set on first use unless a subclass has set its own
 * content, in which case the subclass should override both methods.
 */
public class BaseDialog extends android.app.Dialog {
    private ProgressBar progressBar;
    private TextView messageView;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showLoading(String msg) {
        showMessage(msg, true);
    }

    /**
     * Tells the user that there is no network connection.
     */
    public void showNoNetWork() {
        showMessage("网络不可用，请检查网络设置", false);
    }

    private void showMessage(final String msg, final boolean loading) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showMessage(msg, loading);
                }
            });
            return;
        }
        if (messageView == null && getWindow().peekDecorView() == null) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            progressBar = new ProgressBar(getContext());
            messageView = new TextView(getContext());
            messageView.setPadding(padding, 0, 0, 0);
            layout.addView(progressBar);
            layout.addView(messageView);
            setContentView(layout);
        }
        if (messageView != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            messageView.setText(msg);
        }
        show();
    }
}
