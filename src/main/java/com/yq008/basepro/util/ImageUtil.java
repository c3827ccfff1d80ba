/*
 * Blurs and tints images, and shrinks photo files into JPEGs kept in a cache subfolder that the
 * constructor resolves once. Blurring turns the view's drawable into a bitmap with
 * drawableToBitmap, then blurBitmap shrinks it by scaleRatio and runs RenderScript's intrinsic
 * blur. blurImageView shows the result, and when given a color, coverColor paints that color over
 * it first. For compression, the three-argument compress picks target sides and a kilobyte budget
 * from the image's shape. The four-argument compress then decodes a subsampled bitmap with
 * compressBitmap and passes it to saveImage, which lowers JPEG quality until the bytes fit and
 * writes a timestamp-named file.
 */
package com.yq008.basepro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    private Context context;
    /**
     * Name of the subfolder under the app's cache directory where saveImage writes its files.
     */
    private final String cacheDirName = "image_catch";
    /**
     * Set once by the constructor; it is null when getPhotoCacheDir could neither create nor find
     * the folder.
     */
    private File cacheDir;


    private String filename;
    /**
     * blurBitmap multiplies each side by this before blurring, so a 1000x600 bitmap is blurred and
     * returned at 400x240.
     */
    private final float scaleRatio = 0.4f;

    public ImageUtil(Context context) {
        this.context = context;
        cacheDir = getPhotoCacheDir(this.context, cacheDirName);
    }


    /**
     * A BitmapDrawable's own bitmap is returned without copying; any other drawable is drawn onto
     * a new ARGB_8888 bitmap of its intrinsic size, or 1x1 when a side is unknown, as with a plain
     * color drawable reporting -1.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws only inside its bounds, so they are stretched over the whole canvas
        // before drawing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Callers must check for null: it is returned below API 17, when the scaled image is too
     * small, and for any exception thrown during the blur.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Keeps the radius between 0 and 25, the top of ScriptIntrinsicBlur's range, so 40
            // becomes 25 and -3 becomes 0.
            if (blurRadius < 0) {
                blurRadius = 0;
            }

            if (blurRadius > 25) {
                blurRadius = 25;
            }
            try {
                // Throws ClassNotFoundException, caught below, when the intrinsic blur class
                // cannot be loaded.
                Class.forName("android.renderscript.ScriptIntrinsicBlur");

                int width = Math.round(bitmap.getWidth() * scaleRatio);
                int height = Math.round(bitmap.getHeight() * scaleRatio);

                // With scaleRatio 0.4, a side of 4 gives round(1.6) = 2 and passes, but a side of
                // 3 gives round(1.2) = 1, so such bitmaps return null.
                if (width < 2 || height < 2) {
                    return null;
                }
                Bitmap inputBmp = Bitmap.createScaledBitmap(bitmap, width, height, false);
                Bitmap outBitmap = Bitmap.createBitmap(inputBmp);

                // Each call builds its own RenderScript context, script and allocations, and
                // destroys them all after a successful run.
                RenderScript rs = RenderScript.create(context);

                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                Allocation tmpIn = Allocation.createFromBitmap(rs, inputBmp);
                Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
                blur.setRadius(blurRadius);//设置模糊程度
                blur.setInput(tmpIn);
                // forEach writes the blurred pixels into tmpOut's allocation, and copyTo moves
                // them back into outBitmap before the allocations are destroyed.
                blur.forEach(tmpOut);
                tmpOut.copyTo(outBitmap);
                tmpIn.destroy();
                tmpOut.destroy();
                blur.destroy();
                rs.destroy();
                return outBitmap;
            } catch (Exception e) {
                // The same message is logged whatever exception was caught.
                Log.e("Bemboy_Error", "Android版本过低");
                return null;
            }
        } else {
            return null;
        }


    }

    /**
     * Replaces the image with the smaller blurred copy; when blurBitmap returns null, the view is
     * left as it was.
     */
    public void blurImageView(Context context, ImageView imageView, float blurRadius) {
        Bitmap bitmap = drawableToBitmap(imageView.getDrawable());
        Bitmap outBitmap = blurBitmap(context, bitmap, blurRadius);
        if (outBitmap != null) {
            imageView.setImageBitmap(outBitmap);
        }
    }

    /**
     * On success the color is painted over the blurred copy, which FIT_XY stretches to fill the
     * view because it is smaller than the original; on failure the image is cleared and the color
     * becomes the background.
     */
    public void blurImageView(Context context, ImageView imageView, float blurRadius, int color) {
        Bitmap bitmap = drawableToBitmap(imageView.getDrawable());
        Bitmap outBitmap = blurBitmap(context, bitmap, blurRadius);
        Drawable drawable;
        if (outBitmap != null) {
            drawable = coverColor(context, outBitmap, color);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageBitmap(null);
            imageView.setBackgroundColor(color);
        }

    }


    /**
     * @param sourcePath sourcePath 源图文件
     */
    public File compress(String sourcePath, int width_limit, int height_limit) {

        // Reads only the bounds, twice, to get the source width and height.
        File sourceFile = new File(sourcePath);
        int width = getImageSize(sourcePath)[0];
        int height = getImageSize(sourcePath)[1];
        // Odd sides are rounded up to even, so 1081x1921 becomes 1082x1922.
        int thumbW = width % 2 == 1 ? width + 1 : width;
        int thumbH = height % 2 == 1 ? height + 1 : height;
        // width becomes the shorter side and height the longer one, so one set of rules covers
        // portrait and landscape and scale never exceeds 1.
        width = thumbW > thumbH ? thumbH : thumbW;
        height = thumbW > thumbH ? thumbW : thumbH;
        double kb = 0;
        double scale = ((double) width / height);
        // First band: short-to-long ratio above 9:16 (0.5625), up to square.
        if (scale <= 1 && scale > 0.5625) {//宽高比要求
            // In this case thumbW and thumbH keep the source orientation, while the later branches
            // set them from the short and long sides. Files under 150 KB are returned unchanged;
            // otherwise 1080x1440 gives 1080*1440/1664²*150 ≈ 84 KB, with a floor of 60.
            if (height < 1664) {//未到最低比例标准
                if ((sourceFile.length() / 1024) < 150) {//被压缩体积低于此不压
                    return sourceFile;
                }

                kb = width * height / Math.pow(1664, 2) * 150;
                kb = kb < 60 ? 60 : kb;
            } else if (height >= 1664 && height < 4990) {
                thumbW = width / 2;
                thumbH = height / 2;
                kb = (thumbW * thumbH) / Math.pow(2495, 2) * 300;
                kb = kb < 60 ? 60 : kb;
            } else if (height >= 4990 && height < 10240) {
                thumbW = width / 4;
                thumbH = height / 4;
                kb = (thumbW * thumbH) / Math.pow(2560, 2) * 300;
                kb = kb < 100 ? 100 : kb;
            } else {
                // The divisor is height/1280, so a long side of 12800 divides both sides by 10.
                int multiple = height / 1280 == 0 ? 1 : height / 1280;
                thumbW = width / multiple;
                thumbH = height / multiple;
                kb = ((thumbW * thumbH) / Math.pow(2560, 2)) * 300;
                kb = kb < 100 ? 100 : kb;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            if (height < 1280 && (sourceFile.length() / 1024) < 200) {
                return sourceFile;
            }
            int multiple = height / 1280 == 0 ? 1 : height / 1280;
            thumbW = width / multiple;
            thumbH = height / multiple;
            kb = (thumbW * thumbH) / (1440.0 * 2560.0) * 400;
            kb = kb < 100 ? 100 : kb;
        } else {
            // Here height / (1280 / scale) equals width / 1280, so 1000x3000 gets divisor
            // ceil(0.78) = 1 and a budget of 1000*3000/(1280*3840)*500 ≈ 305 KB.
            int multiple = (int) Math.ceil(height / (1280.0 / scale));
            thumbW = width / multiple;
            thumbH = height / multiple;
            kb = ((thumbW * thumbH) / (1280.0 * (1280 / scale))) * 500;
            kb = kb < 100 ? 100 : kb;
        }

        // Each limit is applied to its own side, so the aspect ratio can change: thumbW ends up
        // equal to width_limit.
        if (thumbW > width_limit) {
            thumbW = thumbW - (thumbW - width_limit);
        }
        if (thumbH > height_limit) {
            thumbH = thumbH - (thumbH - height_limit);
        }
        // The budget is truncated to whole kilobytes.
        return compress(sourcePath, thumbW, thumbH, (long) kb);

    }

    /**
     * @param sourcePath 源图文件路径
     * @param width      缩放后图片宽度
     * @param height     缩放后图片高度
     * @param size       压缩到大小，单位kb
     * @return File 缩放并压缩后保存的图片文件
     */
    public File compress(String sourcePath, int width, int height, long size) {
        // Returns null when saveImage cannot make the folder or write the file.
        Bitmap bitmap = compressBitmap(sourcePath, width, height);
        return saveImage(bitmap, size);

    }


    public Bitmap compressBitmap(String sourcePath, int width_require, int height_require) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only decode returns no bitmap and fills only outWidth and outHeight.
        o.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(sourcePath, o);
        int height = o.outHeight;
        int width = o.outWidth;

        int scale = 1;
        if (height > height_require || width > width_require) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / scale > height_require && halfWidth / scale > width_require) {
                scale *= 2;
            }
        }
        o.inSampleSize = scale;
        o.inJustDecodeBounds = false;
        // outHeight and outWidth still hold the first pass's bounds. When either ratio exceeds 1,
        // the larger ratio replaces the loop's value: 4000x3000 into 1000x700 gives ratios 4 and
        // 5, so inSampleSize becomes 5.
        int heightRatio = (int) Math.ceil(((float) o.outHeight) / ((float) height_require));
        int widthRatio = (int) Math.ceil(((float) o.outWidth) / ((float) width_require));

        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                o.inSampleSize = heightRatio;
            } else {
                o.inSampleSize = widthRatio;
            }
        }

        o.inJustDecodeBounds = false;
        // With inJustDecodeBounds off, this second decode loads the pixels, or returns null if the
        // file cannot be decoded.
        bmp = BitmapFactory.decodeFile(sourcePath, o);
        return bmp;
    }

    /**
     * Paints the color over the whole bitmap in place, since a round rect with zero radii is a
     * plain rectangle; a translucent color therefore tints the image. Canvas needs a mutable
     * bitmap.
     */
    public Drawable coverColor(Context context, Bitmap bitmap, int color) {
        final Paint mPaint = new Paint();
        mPaint.setColor(color);
        final RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRoundRect(rect, 0, 0, mPaint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    //获取图片尺寸

    /**
     * @param imagePath 原始图片路径
     * @return int[0]:宽度 int[1]:高度
     */
    public int[] getImageSize(String imagePath) {

        int[] size = new int[2];

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(imagePath, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    public File getPhotoCacheDir(Context context, String dirName) {
        File dir = null;
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            File file = new File(cacheDir, dirName);
            // mkdirs returns false when the folder already exists, hence the second check.
            if (file.mkdirs() || (file.exists() && file.isDirectory())) {
                dir = file;
            }
        }
        return dir;
    }

    //压缩保存到缓存目录文件中

    /**
     * @param bitmap bitmap对象
     * @param size   压缩值
     * @return File 将要保存的文件
     */
    public File saveImage(Bitmap bitmap, long size) {
        String savePath = cacheDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // The parent folder is taken from the path and recreated if it no longer exists; if that
        // fails, the method returns null.
        File path = new File(savePath.substring(0, savePath.lastIndexOf("/")));
        if (!path.exists()) {
            if (!path.mkdirs()) {
                return null;
            }
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality starts at 100 and drops by 6 (100, 94 … 10, 4) until the output fits. At 4 the
        // loop stops and the last attempt is written even if still too large. Sizes are compared
        // in whole KB rounded down, so 153,000 bytes counts as 149.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while ((baos.toByteArray().length / 1024) > size) {
            if (options > 6) {
                baos.reset();
                options -= 6;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            } else {
                break;
            }
        }
        // An IOException is logged and gives null, as a folder that cannot be made does.
        try (FileOutputStream fos = new FileOutputStream(savePath)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return new File(savePath);

    }


    public void setFilename(String filename) {
        this.filename = filename;
    }
}
