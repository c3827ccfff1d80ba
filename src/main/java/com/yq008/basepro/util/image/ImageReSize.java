/*
 * Target width and height for a Glide size override; zero or negative inputs are stored as 0.
 */
package com.yq008.basepro.util.image;

public class ImageReSize {
    public int reWidth = 0;
    public int reHeight = 0;

    public ImageReSize(int reWidth, int reHeight) {
        if (reWidth <= 0) {
            reWidth = 0;
        }
        if (reHeight <= 0) {
            reHeight = 0;
        }
        this.reWidth = reWidth;
        this.reHeight = reHeight;
    }
}
