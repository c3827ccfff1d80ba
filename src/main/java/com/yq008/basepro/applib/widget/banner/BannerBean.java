package com.yq008.basepro.applib.widget.banner;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner slide: the image shown and the link it leads to.
 */
public class BannerBean {
    private final String imageUrl;
    private final String linkUrl;

    public BannerBean(String imageUrl, String linkUrl) {
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Builds one BannerBean per item, in order, and hands the list to listener.onFinished. A null
     * list gives an empty one.
     */
    public static <T> void convertData(List<T> data, ConverListener<T> listener) {
        List<BannerBean> list = new ArrayList<>();
        if (data != null) {
            for (T item : data) {
                list.add(new BannerBean(listener.imageUrl(item), listener.linkUrl(item)));
            }
        }
        listener.onFinished(list);
    }

    public static abstract class ConverListener<T> {
        public abstract String imageUrl(T item);

        /**
         * No link unless overridden.
         */
        public String linkUrl(T item) {
            return null;
        }

        public abstract void onFinished(List<BannerBean> data);
    }
}
