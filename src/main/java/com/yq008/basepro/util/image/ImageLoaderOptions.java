package com.yq008.basepro.util.image;

import com.bumptech.glide.request.animation.ViewPropertyAnimation;

/**
 * Glide request settings read by ImageLoader. -1 leaves the placeholder / error drawable unset;
 * size null keeps the target's size.
 */
public class ImageLoaderOptions {
    public int placeHolder = -1;
    public int errorDrawable = -1;
    public boolean isCrossFade = false;
    public boolean isSkipMemoryCache = false;
    public ViewPropertyAnimation.Animator animator;
    public ImageReSize size;
}
