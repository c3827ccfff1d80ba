/*
 * Builds its own state panel in the constructor (a hidden vertical stack of a progress bar, an
 * image and a text) and adds it after the XML children, so it draws over them. Each setter and
 * setStatus stores its value and calls refresh. refresh shows the content children only in the
 * Success status; in any other status it hides them and fills the panel with that status's image
 * and text. The status constants come from ILoadingLayout.
 */
package com.yq008.basepro.applib.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;

/**
 * Wraps its XML children (the content) and shows instead of them a loading, empty, error or
 * no-network state. Tapping the empty, error or no-network state calls the reload listener.
 */
public class LoadingLayout extends FrameLayout implements ILoadingLayout {
    /**
     * Starting at Success means that, until setStatus is called, the content is visible and the
     * panel stays GONE.
     */
    private int status = Success;
    private String emptyText, errorText, noNetworkText;
    private int emptyImage = R.drawable.basepro_ic_state;
    private int errorImage = R.drawable.basepro_ic_state;
    private int noNetworkImage = R.drawable.basepro_ic_state;
    private OnReloadListener onReloadListener;

    private LinearLayout stateView;
    private ProgressBar progressBar;
    private ImageView stateImage;
    private TextView stateText;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default texts come from string resources; the setters replace them.
        emptyText = context.getString(R.string.basepro_empty);
        errorText = context.getString(R.string.basepro_error);
        noNetworkText = context.getString(R.string.basepro_no_network);

        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(GONE);
        progressBar = new ProgressBar(context);
        stateView.addView(progressBar);
        stateImage = new ImageView(context);
        stateView.addView(stateImage);
        stateText = new TextView(context);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stateText.setTextColor(getResources().getColor(R.color.basepro_state_text));
        stateText.setGravity(Gravity.CENTER);
        // Converts 12 dp to px: with density 2.0 the top padding is 24 px, and the cast drops any
        // fraction.
        stateText.setPadding(0, (int) (12 * getResources().getDisplayMetrics().density), 0, 0);
        stateView.addView(stateText);
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while loading, and when no listener is set.
                if (status != Loading && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the XML children are added, so the panel becomes the last
        // child and draws above them.
        attachStateView();
    }

    /**
     * Added after the XML children, so it lies above them.
     */
    private void attachStateView() {
        // The parent check keeps the panel from being added twice; refresh also calls this, so a
        // layout built in code without inflation still gets the panel.
        if (stateView.getParent() == null) {
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public ILoadingLayout setEmptyText(String text) {
        // Each setter refreshes at once, so a change shows immediately if the current status uses
        // it; returning this lets calls be chained.
        emptyText = text;
        return refresh();
    }

    @Override
    public ILoadingLayout setErrorText(String text) {
        errorText = text;
        return refresh();
    }

    @Override
    public ILoadingLayout setNoNetworkText(String text) {
        noNetworkText = text;
        return refresh();
    }

    @Override
    public ILoadingLayout setEmptyImage(int resId) {
        emptyImage = resId;
        return refresh();
    }

    @Override
    public ILoadingLayout setErrorImage(int resId) {
        errorImage = resId;
        return refresh();
    }

    @Override
    public ILoadingLayout setNoNetworkImage(int resId) {
        noNetworkImage = resId;
        return refresh();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public ILoadingLayout setStatus(int status) {
        this.status = status;
        return refresh();
    }

    @Override
    public ILoadingLayout setOnReloadListener(OnReloadListener l) {
        onReloadListener = l;
        return this;
    }

    /**
     * Re-applies the current status to every child; it must run after any change to status, a text
     * or an image.
     */
    private ILoadingLayout refresh() {
        attachStateView();
        // Walks all children, including any added in code after inflation, and skips only the
        // panel.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                // GONE rather than INVISIBLE, so hidden content takes no space behind the panel.
                child.setVisibility(status == Success ? VISIBLE : GONE);
            }
        }
        stateView.setVisibility(status == Success ? GONE : VISIBLE);
        // Loading shows only the progress bar and text; every other non-Success status shows the
        // image instead of the progress bar.
        progressBar.setVisibility(status == Loading ? VISIBLE : GONE);
        stateImage.setVisibility(status == Loading ? GONE : VISIBLE);
        // A status value matching no case keeps the image and text last set, while the visibility
        // rules above still treat it as non-Success.
        switch (status) {
            case Loading:
                // The loading text is a fixed resource; no setter changes it.
                stateText.setText(R.string.basepro_loading);
                break;
            case Empty:
                stateImage.setImageResource(emptyImage);
                stateText.setText(emptyText);
                break;
            case Error:
                stateImage.setImageResource(errorImage);
                stateText.setText(errorText);
                break;
            case No_Network:
                stateImage.setImageResource(noNetworkImage);
                stateText.setText(noNetworkText);
                break;
        }
        return this;
    }
}
