/*
 * Static helpers that load an image into a view through Glide, optionally cropping it to a circle,
 * rounding its corners or turning it gray. A loading method does nothing unless the view is an
 * ImageView. Otherwise it builds a request from the view's context for a resource id, Uri, File or
 * String. It passes that request through applyOptions, adds any bitmap transformations and loads
 * the result into the view. Options come from the per-call argument when it is non-null, else from
 * the shared default stored by setDefaultLoaderOptions. The shorter overloads hand that shared
 * default to their longer forms.
 */
package com.yq008.basepro.util.image;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.basepro.util.image.glide.GrayscaleTransformation;
import com.yq008.basepro.util.image.glide.RoundedCornersTransformation;

import java.io.File;

public class ImageLoader {
    /**
     * Shared default used by every call that brings no options of its own; while null, requests go
     * out as Glide builds them. Because it is static, a change affects all later calls from
     * anywhere.
     */
    protected static ImageLoaderOptions options;

    /**
     * Chooses the options to apply: the argument when non-null, else the shared default, else
     * none. Passing null explicitly therefore never bypasses the default. Returns the same builder
     * so the caller can keep chaining on it.
     */
    private static DrawableTypeRequest applyOptions(DrawableTypeRequest requestBuilder, ImageLoaderOptions options) {
        if (options != null) {
            configureRequest(requestBuilder, options);
        } else if (ImageLoader.options != null) {
            configureRequest(requestBuilder, ImageLoader.options);
        }
        return requestBuilder;
    }

    /**
     * Each field is applied only when it holds a set value: -1 for the placeholder or error id
     * means none, and a null animator or size is skipped.
     */
    private static void configureRequest(DrawableTypeRequest requestBuilder, ImageLoaderOptions options) {
        if (options.placeHolder != -1) {
            requestBuilder.placeholder(options.placeHolder);
        }
        if (options.errorDrawable != -1) {
            requestBuilder.error(options.errorDrawable);
        }
        // dontAnimate is called before the animator check below, so a set animator is applied to
        // the builder after it.
        if (!options.isCrossFade) {
            requestBuilder.dontAnimate();
        }
        // skipMemoryCache is called only when the flag is true, so false leaves the builder's
        // existing setting untouched.
        if (options.isSkipMemoryCache) {
            requestBuilder.skipMemoryCache(options.isSkipMemoryCache);
        }
        if (options.animator != null) {
            requestBuilder.animate(options.animator);
        }
        // The size override uses the ImageReSize values, which its constructor has already raised
        // to 0 when they are not positive.
        if (options.size != null) {
            requestBuilder.override(options.size.reWidth, options.size.reHeight);
        }
    }

    /**
     * Replaces the shared default. Requests configured earlier keep what they were given, because
     * the options are read when each call runs.
     */
    public static void setDefaultLoaderOptions(ImageLoaderOptions options) {
        ImageLoader.options = options;
    }


    /**
     * Loads a drawable resource id cropped to a circle, using the shared default options.
     */
    public static void showCircleImage(View iniView, int res) {
        showCircleImage(iniView, res, options);
    }

    /**
     * The circle crop is added after applyOptions on the same builder, so it is applied whether or
     * not any options were found.
     */
    public static void showCircleImage(View iniView, final int res, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(res), options).bitmapTransform(new CropCircleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showCircleImage(View iniView, Uri uri) {
        showCircleImage(iniView, uri, options);
    }

    /**
     * Same path as the resource-id form, with the image addressed by a Uri.
     */
    public static void showCircleImage(View iniView, final Uri uri, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(uri), options).bitmapTransform(new CropCircleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showCircleImage(View iniView, File file) {
        showCircleImage(iniView, file, options);
    }

    /**
     * File form: the image is read from the given file.
     */
    public static void showCircleImage(View iniView, final File file, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(file), options).bitmapTransform(new CropCircleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showCircleImage(View iniView, String url) {
        showCircleImage(iniView, url, options);
    }

    /**
     * String form: the string goes to Glide's load unchanged, for example a URL.
     */
    public static void showCircleImage(View iniView, final String url, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(url), options).bitmapTransform(new CropCircleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    /**
     * Circle crop then grayscale. bitmapTransform applies its transformations in the order listed,
     * so the image is cropped first and the circle is then turned gray.
     */
    public static void showCircleImageToGray(View iniView, int res) {
        showCircleImageToGray(iniView, res, options);
    }

    public static void showCircleImageToGray(View iniView, final int res, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(res), options).bitmapTransform(new CropCircleTransformation(iniView.getContext()), new GrayscaleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showCircleImageToGray(View iniView, Uri uri) {
        showCircleImageToGray(iniView, uri, options);
    }

    /**
     * Uri form of the cropped-then-gray load; the options rules match the resource-id form.
     */
    public static void showCircleImageToGray(View iniView, final Uri uri, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(uri), options).bitmapTransform(new CropCircleTransformation(iniView.getContext()), new GrayscaleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showCircleImageToGray(View iniView, File file) {
        showCircleImageToGray(iniView, file, options);
    }

    public static void showCircleImageToGray(View iniView, final File file, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(file), options).bitmapTransform(new CropCircleTransformation(iniView.getContext()), new GrayscaleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showCircleImageToGray(View iniView, final String url) {
        showCircleImageToGray(iniView, url, options);
    }

    /**
     * String form of the cropped-then-gray load, with the string passed to Glide unchanged.
     */
    public static void showCircleImageToGray(View iniView, String url, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(url), options).bitmapTransform(new CropCircleTransformation(iniView.getContext()), new GrayscaleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }


    /**
     * Rounded corners with the shared default options; the radius argument is converted in the
     * longer form.
     */
    public static void showCornersImage(View iniView, int res, int borderRadiusDp) {
        showCornersImage(iniView, res, borderRadiusDp, options);
    }

    /**
     * The corner radius given to RoundedCornersTransformation is
     * AutoUtils.getWidthSize(borderRadiusDp), not borderRadiusDp itself, with margin 0 on all four
     * corners. The transformation takes its bitmaps from Glide's bitmap pool for the view's
     * context.
     */
    public static void showCornersImage(View iniView, final int res, int borderRadiusDp, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(res), options)
                    .bitmapTransform(new RoundedCornersTransformation(Glide.get(iniView.getContext()).getBitmapPool(), AutoUtils.getWidthSize(borderRadiusDp), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) iniView);
        }
    }

    public static void showCornersImage(View iniView, Uri uri, int borderRadiusDp) {
        showCornersImage(iniView, uri, borderRadiusDp, options);
    }

    /**
     * Uri form of the rounded-corner load; radius conversion and corner settings match the
     * resource-id form.
     */
    public static void showCornersImage(View iniView, final Uri uri, int borderRadiusDp, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(uri), options)
                    .bitmapTransform(new RoundedCornersTransformation(Glide.get(iniView.getContext()).getBitmapPool(), AutoUtils.getWidthSize(borderRadiusDp), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) iniView);
        }
    }

    public static void showCornersImage(View iniView, File file, int borderRadiusDp) {
        showCornersImage(iniView, file, borderRadiusDp, options);
    }

    public static void showCornersImage(View iniView, final File file, int borderRadiusDp, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(file), options)
                    .bitmapTransform(new RoundedCornersTransformation(Glide.get(iniView.getContext()).getBitmapPool(), AutoUtils.getWidthSize(borderRadiusDp), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) iniView);
        }
    }

    public static void showCornersImage(View iniView, String url, int borderRadiusDp) {
        showCornersImage(iniView, url, borderRadiusDp, options);
    }

    /**
     * String form of the rounded-corner load, with the string passed to Glide unchanged.
     */
    public static void showCornersImage(View iniView, final String url, int borderRadiusDp, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(url), options)
                    .bitmapTransform(new RoundedCornersTransformation(Glide.get(iniView.getContext()).getBitmapPool(), AutoUtils.getWidthSize(borderRadiusDp), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) iniView);
        }
    }

    /**
     * Gray image with rounded corners, using the shared default options.
     */
    public static void showCornersImageToGray(View iniView, int res, int borderRadiusDp) {
        showCornersImageToGray(iniView, res, borderRadiusDp, options);
    }

    /**
     * Here grayscale runs before the corners are rounded, which is the reverse of the order in
     * showCircleImageToGray.
     */
    public static void showCornersImageToGray(View iniView, final int res, int borderRadiusDp, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(res), options)
                    .bitmapTransform(new GrayscaleTransformation(iniView.getContext()),
                            new RoundedCornersTransformation(Glide.get(iniView.getContext()).getBitmapPool(), AutoUtils.getWidthSize(borderRadiusDp), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) iniView);
        }
    }

    public static void showCornersImageToGray(View iniView, Uri uri, int borderRadiusDp) {
        showCornersImageToGray(iniView, uri, borderRadiusDp, options);
    }

    public static void showCornersImageToGray(View iniView, final Uri uri, int borderRadiusDp, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(uri), options)
                    .bitmapTransform(new GrayscaleTransformation(iniView.getContext()),
                            new RoundedCornersTransformation(Glide.get(iniView.getContext()).getBitmapPool(), AutoUtils.getWidthSize(borderRadiusDp), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) iniView);
        }
    }

    public static void showCornersImageToGray(View iniView, File file, int borderRadiusDp) {
        showCornersImageToGray(iniView, file, borderRadiusDp, options);
    }

    public static void showCornersImageToGray(View iniView, final File file, int borderRadiusDp, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(file), options)
                    .bitmapTransform(new GrayscaleTransformation(iniView.getContext()),
                            new RoundedCornersTransformation(Glide.get(iniView.getContext()).getBitmapPool(), AutoUtils.getWidthSize(borderRadiusDp), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) iniView);
        }
    }

    public static void showCornersImageToGray(View iniView, String url, int borderRadiusDp) {
        showCornersImageToGray(iniView, url, borderRadiusDp, options);
    }

    /**
     * String form of the gray rounded-corner load; the transformation order matches the
     * resource-id form.
     */
    public static void showCornersImageToGray(View iniView, final String url, int borderRadiusDp, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(url), options)
                    .bitmapTransform(new GrayscaleTransformation(iniView.getContext()),
                            new RoundedCornersTransformation(Glide.get(iniView.getContext()).getBitmapPool(), AutoUtils.getWidthSize(borderRadiusDp), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) iniView);
        }
    }

    /**
     * showGif has no per-call options overload and no transformation. It always uses the shared
     * default and otherwise builds the same request as showImage.
     */
    public static void showGif(View iniView, int res) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(res), options).into((ImageView) iniView);
        }
    }

    public static void showGif(View iniView, File file) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(file), options).into((ImageView) iniView);
        }
    }

    /**
     * String form of showGif, with the string passed to Glide unchanged.
     */
    public static void showGif(View iniView, String url) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(url), options).into((ImageView) iniView);
        }
    }

    /**
     * Plain load with the shared default options and no transformation.
     */
    public static void showImage(View iniView, int res) {
        showImage(iniView, res, options);
    }

    /**
     * Only applyOptions shapes this request, so placeholder, error image, animation, caching and
     * size all come from the chosen options.
     */
    public static void showImage(View iniView, final int res, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(res), options).into((ImageView) iniView);
        }
    }

    public static void showImage(View iniView, Uri uri) {
        showImage(iniView, uri, options);
    }

    public static void showImage(View iniView, final Uri uri, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(uri), options).into((ImageView) iniView);
        }
    }

    public static void showImage(View iniView, File file) {
        showImage(iniView, file, options);
    }

    public static void showImage(View iniView, final File file, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(file), options).into((ImageView) iniView);
        }
    }

    public static void showImage(View iniView, String url) {
        showImage(iniView, url, options);
    }

    /**
     * String form of the plain load; the string goes to Glide unchanged.
     */
    public static void showImage(View iniView, String url, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(url), options).into((ImageView) iniView);
        }
    }


    /**
     * Grayscale only, using the shared default options.
     */
    public static void showImageToGray(View iniView, int res) {
        showImageToGray(iniView, res, options);
    }

    /**
     * The single GrayscaleTransformation is added after applyOptions, so the image is grayed
     * whether or not options exist.
     */
    public static void showImageToGray(View iniView, int res, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(res), options).bitmapTransform(new GrayscaleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showImageToGray(View iniView, Uri uri) {
        showImageToGray(iniView, uri, options);
    }

    public static void showImageToGray(View iniView, Uri uri, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(uri), options).bitmapTransform(new GrayscaleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showImageToGray(View iniView, File file) {
        showImageToGray(iniView, file, options);
    }

    /**
     * File form of the grayscale-only load.
     */
    public static void showImageToGray(View iniView, File file, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(file), options).bitmapTransform(new GrayscaleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }

    public static void showImageToGray(View iniView, String url) {
        showImageToGray(iniView, url, options);
    }

    /**
     * String form of the grayscale-only load, with the string passed to Glide unchanged.
     */
    public static void showImageToGray(View iniView, String url, ImageLoaderOptions options) {
        if (iniView instanceof ImageView) {
            applyOptions(Glide.with(iniView.getContext()).load(url), options).bitmapTransform(new GrayscaleTransformation(iniView.getContext())).into((ImageView) iniView);
        }
    }
}
