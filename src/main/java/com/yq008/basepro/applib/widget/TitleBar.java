/*
 * Builds a RelativeLayout title bar in code: a centred single-line title, icon and text views at
 * the sides, and two small word labels over the icons, all created in the constructor. Every side
 * view starts GONE. The setters fill a view and make it visible, and setLeftImageResource and
 * setRightImageResource also show the label over that icon. Callers attach click listeners to the
 * views these methods return.
 */
package com.yq008.basepro.applib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.R;

/**
 * Page title bar: a left icon (the back button), the centred title, and on the right a text and an
 * image, each hidden until it is set.
 */
public class TitleBar extends RelativeLayout {
    private ImageView leftImageView;
    private TextView leftLabel;
    private TextView titleView;
    private TextView rightTextView;
    private ImageView rightImageView;
    private TextView rightLabel;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in XML is kept; the default colour is applied only when there is
        // none.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.basepro_title_bar));
        }
        // The bar is at least 48dp tall. The side views use MATCH_PARENT height, so their touch
        // area spans the whole bar.
        setMinimumHeight(dp(48));
        int padding = dp(12);

        leftImageView = new ImageView(context);
        leftImageView.setPadding(padding, 0, padding, 0);
        leftImageView.setVisibility(GONE);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_LEFT);
        addView(leftImageView, left);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The title is capped at three fifths of the screen width. On a 1080px-wide screen that is
        // 648px, and a longer title is cut with an ellipsis at the end.
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.addRule(CENTER_IN_PARENT);
        addView(titleView, title);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(padding, 0, padding, 0);
        rightTextView.setVisibility(GONE);
        LayoutParams rightText = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightText.addRule(ALIGN_PARENT_RIGHT);
        addView(rightTextView, rightText);

        rightImageView = new ImageView(context);
        rightImageView.setPadding(padding, 0, padding, 0);
        rightImageView.setVisibility(GONE);
        LayoutParams rightImage = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightImage.addRule(ALIGN_PARENT_RIGHT);
        addView(rightImageView, rightImage);

        // The icons are plain shapes: a word over each tells what it does.
        leftLabel = addLabel(context, R.string.basepro_back, false);
        // The labels are added after the icons, so RelativeLayout draws them on top.
        rightLabel = addLabel(context, R.string.basepro_more, true);
    }

    /** A small white word over the left or right icon, hidden until that icon is set. */
    private TextView addLabel(Context context, int textRes, boolean right) {
        int padding = dp(12);
        TextView label = new TextView(context);
        label.setText(textRes);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Padding goes on the outer side only. The left label gets 12dp on its left, which lines
        // its text up with the left icon's 12dp inset; the right label mirrors this.
        label.setPadding(right ? 0 : padding, 0, right ? padding : 0, 0);
        label.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        params.addRule(right ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_LEFT);
        addView(label, params);
        return label;
    }

    private int dp(int value) {
        // Converts dp to px with the display metrics and truncates. For example, 48dp at density 2
        // gives 96px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Shows the left icon; the caller sets its click listener.
     */
    public ImageView setLeftImageResource(int resId) {
        leftImageView.setImageResource(resId);
        leftImageView.setVisibility(VISIBLE);
        // The "back" label appears together with the icon, so a bare label never shows without
        // one.
        leftLabel.setVisibility(VISIBLE);
        return leftImageView;
    }

    /**
     * Shows the right text and returns its view, so a click listener can be chained.
     */
    public TextView setRightText(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
        return rightTextView;
    }

    /**
     * Hidden until setRightText or the caller makes it visible.
     */
    public TextView getRightTextView() {
        // Lets a caller reach the view without setting text; it stays GONE until made visible.
        return rightTextView;
    }

    public void setRightImageResource(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        // As on the left, the label over the right icon appears only once an icon is set.
        rightLabel.setVisibility(VISIBLE);
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }
}
