/*
 * Holds the image picker settings as a fluent builder: each setter assigns one field and returns
 * this, and build hands back the ImagePicker given to the public constructor. The size fields
 * default to AutoUtils.getWidthSize(500). The class implements Parcelable, so writeToParcel and
 * the Parcel constructor must handle the fields in the same order and with the same types.
 */
package com.yq008.basepro.applib.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

public class ImagePickerOption implements Parcelable {
    public boolean isMultiMode = false;//多选模式
    /** 图片选择数量限制 **/
    public int selectLimit = 9;
    /** 是否使用裁剪功能 **/
    public boolean isCrop = false;
    public boolean isShowCamera = true;
    public boolean isShowDelButton = true;
    public boolean isSaveRectangle = false;
    /** 最终输出图片宽度 **/
    public int outPutX = AutoUtils.getWidthSize(500);
    /** 最终输出图片高度 **/
    public int outPutY = AutoUtils.getWidthSize(500);
    /** 专注区的宽 **/
    public int focusWidth = AutoUtils.getWidthSize(500);
    /** 专注区的高 **/
    public int focusHeight = AutoUtils.getWidthSize(500);
    /** 请求参数 **/
    public int requestCode = -1000;
    /** 裁剪框的形状 **/
    public CropImageView.Style style = CropImageView.Style.RECTANGLE;

    /**
     * This reference is not written to the parcel, so an instance rebuilt through CREATOR has it
     * null and build returns null.
     */
    private ImagePicker imagePicker;

    /**
     * The order here mirrors writeToParcel: one byte, one int, four bytes, five ints, then the
     * style ordinal. Changing one side without the other shifts every later read.
     */
    protected ImagePickerOption(Parcel in) {
        isMultiMode = in.readByte() != 0;
        selectLimit = in.readInt();
        isCrop = in.readByte() != 0;
        isShowCamera = in.readByte() != 0;
        isShowDelButton = in.readByte() != 0;
        isSaveRectangle = in.readByte() != 0;
        outPutX = in.readInt();
        outPutY = in.readInt();
        focusWidth = in.readInt();
        focusHeight = in.readInt();
        requestCode = in.readInt();
        int tmpStyle = in.readInt();
        // -1 marks a null style; any other value indexes Style.values(), so reordering the enum
        // constants changes which style a parceled value restores.
        style = tmpStyle == -1 ? null : CropImageView.Style.values()[tmpStyle];
    }

    /**
     * Fields keep their declared defaults, for example a selectLimit of 9 and a requestCode of
     * -1000.
     */
    public ImagePickerOption(ImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }

    public ImagePickerOption setMultiMode(boolean value) {
        isMultiMode = value;
        return this;
    }

    public ImagePickerOption setSelectLimit(int value) {
        selectLimit = value;
        return this;
    }

    public ImagePickerOption setCrop(boolean value) {
        isCrop = value;
        return this;
    }

    public ImagePickerOption setRequestCode(int value) {
        requestCode = value;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean value) {
        isShowCamera = value;
        return this;
    }

    public ImagePickerOption setShowDelButton(boolean value) {
        isShowDelButton = value;
        return this;
    }

    public ImagePickerOption setSaveRectangle(boolean value) {
        isSaveRectangle = value;
        return this;
    }

    public ImagePickerOption setOutPutX(int value) {
        outPutX = value;
        return this;
    }

    public ImagePickerOption setOutPutY(int value) {
        outPutY = value;
        return this;
    }

    public ImagePickerOption setFocusWidth(int value) {
        focusWidth = value;
        return this;
    }

    public ImagePickerOption setFocusHeight(int value) {
        focusHeight = value;
        return this;
    }

    public ImagePickerOption setStyle(CropImageView.Style value) {
        style = value;
        return this;
    }


    /**
     * Ends a chain such as new ImagePickerOption(picker).setCrop(true).setSelectLimit(1).build(),
     * which returns picker.
     */
    public ImagePicker build() {
        return imagePicker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a single byte, 1 or 0, and read back with != 0.
        dest.writeByte((byte) (isMultiMode ? 1 : 0));
        dest.writeInt(selectLimit);
        dest.writeByte((byte) (isCrop ? 1 : 0));
        dest.writeByte((byte) (isShowCamera ? 1 : 0));
        dest.writeByte((byte) (isShowDelButton ? 1 : 0));
        dest.writeByte((byte) (isSaveRectangle ? 1 : 0));
        dest.writeInt(outPutX);
        dest.writeInt(outPutY);
        dest.writeInt(focusWidth);
        dest.writeInt(focusHeight);
        dest.writeInt(requestCode);
        // A null style is written as -1; otherwise the ordinal is written, so the first enum
        // constant is written as 0.
        dest.writeInt(style == null ? -1 : style.ordinal());
    }

    /**
     * Parcelable requires this field; createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates an empty array.
     */
    public static final Creator<ImagePickerOption> CREATOR =
            new Creator<ImagePickerOption>() {
                @Override
                public ImagePickerOption createFromParcel(Parcel source) {
                    return new ImagePickerOption(source);
                }

                @Override
                public ImagePickerOption[] newArray(int size) {
                    return new ImagePickerOption[size];
                }
            };
}
