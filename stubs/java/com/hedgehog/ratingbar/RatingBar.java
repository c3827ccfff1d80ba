// Stand-in for hedgehog's com.hedgehog.ratingbar.RatingBar (library not served): a row of star
// images showing a rating (half stars included); a tap on star i sets i+1 stars and reports it.
// Optional attributes, read only when the app declares them: starCount (integer, default 5),
// clickable (boolean, default true), starEmpty / starFill / starHalf (drawables, default the
// framework's star icons), starImageSize and starImagePadding (dimensions).
package com.hedgehog.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {
    private int starCount = 5;
    private boolean clickable = true;
    private Drawable starEmpty;
    private Drawable starFill;
    private Drawable starHalf;
    private int starImageSize;
    private int starImagePadding;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            readAttrs(context, attrs);
        }
        if (starEmpty == null) starEmpty = context.getResources().getDrawable(android.R.drawable.btn_star_big_off);
        if (starFill == null) starFill = context.getResources().getDrawable(android.R.drawable.btn_star_big_on);
        if (starHalf == null) {
            starHalf = new LayerDrawable(new Drawable[]{starEmpty.getConstantState().newDrawable(),
                    new ClipDrawable(starFill.getConstantState().newDrawable(), Gravity.LEFT, ClipDrawable.HORIZONTAL)});
            starHalf.setLevel(5000);
        }
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams lp = starImageSize > 0 ? new LayoutParams(starImageSize, starImageSize)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i < starCount - 1) lp.rightMargin = starImagePadding;
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(starEmpty);
            if (clickable) {
                final int index = i;
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setStar(index + 1f);
                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange(index + 1f);
                        }
                    }
                });
            }
            addView(imageView);
        }
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray a = styled(context, attrs, "starCount");
        if (a != null) { starCount = a.getInt(0, starCount); a.recycle(); }
        a = styled(context, attrs, "clickable");
        if (a != null) { clickable = a.getBoolean(0, clickable); a.recycle(); }
        a = styled(context, attrs, "starEmpty");
        if (a != null) { starEmpty = a.getDrawable(0); a.recycle(); }
        a = styled(context, attrs, "starFill");
        if (a != null) { starFill = a.getDrawable(0); a.recycle(); }
        a = styled(context, attrs, "starHalf");
        if (a != null) { starHalf = a.getDrawable(0); a.recycle(); }
        a = styled(context, attrs, "starImageSize");
        if (a != null) { starImageSize = a.getDimensionPixelSize(0, 0); a.recycle(); }
        a = styled(context, attrs, "starImagePadding");
        if (a != null) { starImagePadding = a.getDimensionPixelSize(0, 0); a.recycle(); }
    }

    /** The attribute's values, or null when the app declares no such attribute. */
    private static TypedArray styled(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /** Shows the rating, clamped to 0..starCount; a fraction shows a half star. Does not report. */
    public void setStar(float starCount) {
        float star = Math.max(0f, Math.min(starCount, this.starCount));
        int full = (int) star;
        boolean half = star - full > 0f;
        for (int i = 0; i < this.starCount; i++) {
            Drawable d = i < full ? starFill : (i == full && half ? starHalf : starEmpty);
            ((ImageView) getChildAt(i)).setImageDrawable(d);
        }
    }
}
