package com.yq008.basepro.applib.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One picked (or shown) image: a local file path or a URL. An item without a path is the "add"
 * cell of ImagePickerAdaper.
 */
public class ImageItem implements Serializable {
    public String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }

    /**
     * The paths of the items, in order.
     */
    public static List<String> convertData(List<ImageItem> items) {
        List<String> paths = new ArrayList<>();
        if (items != null) {
            for (ImageItem item : items) {
                paths.add(item.path);
            }
        }
        return paths;
    }
}
