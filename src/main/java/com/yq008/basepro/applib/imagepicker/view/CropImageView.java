package com.yq008.basepro.applib.imagepicker.view;

/**
 * Holds the crop frame shapes an ImagePickerOption can ask for. No crop screen exists, so picked
 * images come back uncropped.
 */
public class CropImageView {
    /**
     * RECTANGLE must stay first: ImagePickerOption parcels the ordinal.
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
