/*
 * Shows picked images as grid rows, with a trailing add tile, and opens the ImagePicker to select
 * more images or preview them. selImageList holds the chosen images, and mData holds the displayed
 * rows: a copy of that list, plus an empty ImageItem as the add tile while fewer than maxImgCount
 * rows exist. setImages rebuilds mData and sets isAdded. convert reads isAdded to decide whether
 * the last row is the add tile. The picker callback, the preview callback and the delete badge all
 * change selImageList and then call setImages.
 */
package com.yq008.basepro.applib.imagepicker.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.AppFragment;
import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.ImagePickerOption;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdaper extends RecyclerAdapter<ImageItem> {

    /**
     * Click position used for the add tile; it is negative, so it can never equal a real row
     * index.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private int height;
    private int width;

    private String domian = "";

    /**
     * Preview requests use -(requestCode + 1), so selection and preview requests get different
     * codes; with the default of 0 a preview uses -1.
     */
    private int requestCode = 1000;
    /**
     * True while mData ends with the placeholder add item; it starts true because both main
     * constructors append one.
     */
    private boolean isAdded = true;
    private int maxImgCount;
    private AppActivity activity;
    private AppFragment fragment;

    private int cropWidth = 1080;
    private int cropHeight = 1080;

    boolean isShowPreviewDelButton = true;
    boolean isShowDeleteButton;
    private int addIconImage;
    boolean isPreview = true;
    boolean isShowAddButton = true;
    boolean isCrop;

    /**
     * Kept in the same order as the image rows of mData, so a row position indexes both lists.
     */
    ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前已经选中的图片

    //imagePicker构造器
    public ImagePickerAdaper(int requestCode, AppActivity activity, int maxImgCount) {
        super(R.layout.image_picker_item_result);
        this.activity = activity;
        this.requestCode = requestCode;
        this.maxImgCount = maxImgCount;
        // The first row is an empty ImageItem, which convert draws as the add tile.
        addData(new ImageItem());
        notifyDataSetChanged();
    }


    public ImagePickerAdaper(int requestCode, AppFragment fragment, int maxImgCount) {
        super(R.layout.image_picker_item_result);
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.maxImgCount = maxImgCount;
        addData(new ImageItem());
        notifyDataSetChanged();
    }

    public ImagePickerAdaper(AppActivity activity, int maxImgCount) {
        // Request code 0 is used, so previews from this adapter request with -1.
        this(0, activity, maxImgCount);
    }

    public ImagePickerAdaper(AppFragment fragment, int maxImgCount) {
        this(0, fragment, maxImgCount);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, ImageItem item) {
        int position = holder.getLayoutPosition();
        int clickPosition = position;
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);

        // Custom size applies only after setImageSize has set a non-zero width.
        if (width != 0) {
            iv_img.getLayoutParams().height = height;
            iv_img.getLayoutParams().width = width;
        }

        // The last row is the add tile only while isAdded is set; once the list is full (isAdded
        // false), the last row is a real image.
        if (isAdded && position == getItemCount() - 1) {
            //如果是添加按钮
            iv_img.setImageResource(addIconImage == 0 ? R.mipmap.default_add_icon : addIconImage);
            clickPosition = IMAGE_ITEM_ADD;
            if (isShowAddButton) {
                iv_img.setVisibility(View.VISIBLE);
            } else {
                iv_img.setVisibility(View.GONE);
            }
        } else {
            //如果是图片
            String imagePath = item.path;
            ImageLoader.showImage(iv_img,imagePath);
        }

        // The delete badge appears only on image rows, never on the add tile.
        if (isShowDeleteButton && clickPosition != IMAGE_ITEM_ADD) {
            holder.setVisible(R.id.iv_finish, true);
        } else {
            holder.setVisible(R.id.iv_finish, false);
        }

        if (clickPosition == IMAGE_ITEM_ADD) {
            iv_img.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Copied into a local that is not reassigned, so the anonymous listeners below can capture
        // it.
        int finalClickPosition = clickPosition;
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalClickPosition == IMAGE_ITEM_ADD) {
                    startSelect();
                } else if (isPreview) {
                    startPreview(finalClickPosition);
                }
            }
        });
        holder.getView(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position indexes both lists, which hold the images in the same order; the rows
                // are then rebuilt from the selection.
                mData.remove(finalClickPosition);
                selImageList.remove(finalClickPosition);
                setImages(selImageList);
            }
        });

    }


    /**
     * 开始选择图片
     */
    private void startSelect() {
        ImagePickerOption pickerOption;
        if (activity != null) {
            pickerOption = ImagePicker.with(activity);
        } else {
            pickerOption = ImagePicker.with(fragment);
        }
        // The limit counts the add tile as a row: with max 9 and 3 images (4 rows), 9 - 4 + 1 = 6
        // more may be picked. Multi-select is turned off when cropping is on.
        pickerOption.setSelectLimit(maxImgCount - getItemCount() + 1)
                .setMultiMode(!isCrop)
                .setFocusHeight(cropHeight)
                .setFocusWidth(cropWidth)
                .setOutPutX(cropWidth)
                .setOutPutY(cropHeight)
                .setCrop(isCrop)
                .setRequestCode(requestCode).build().startSelect()
                .setCallBack(new ImagePickerCallBack() {
                    @Override
                    public void onSuccess(int requestCode, ArrayList<ImageItem> imageItems) {
                        // New picks are appended to the current selection rather than replacing
                        // it.
                        selImageList.addAll(imageItems);
                        setImages(selImageList);
                    }
                });
    }

    /**
     * 开始预览图片
     */
    private void startPreview(int clickPosition) {
        ImagePickerOption pickerOption;
        if (activity != null) {
            pickerOption = ImagePicker.with(activity);
        } else {
            pickerOption = ImagePicker.with(fragment);
        }
        pickerOption.setRequestCode(-(requestCode + 1))
                .setShowDelButton(isShowPreviewDelButton)
                .build().startPreview(clickPosition, (ArrayList<ImageItem>) getSelectImages())
                .setCallBack(new ImagePickerCallBack() {
                    @Override
                    public void onSuccess(int requestCode, ArrayList<ImageItem> imageItems) {
                        // The preview result replaces the whole selection, so deletions made in
                        // the preview are kept.
                        selImageList.clear();
                        selImageList.addAll(imageItems);
                        setImages(selImageList);
                    }
                });
    }

    /*
    ************************************************************************************************
    ***    对外方法
    ************************************************************************************************
     */

    /**
     * 设置预览的删除按钮的显示与隐藏
     */
    public void setVisiblePreviewDelButton(boolean isShowPreviewDelButton) {
        this.isShowPreviewDelButton = isShowPreviewDelButton;
    }

    /**
     * 设置删除按钮的显示与隐藏
     */
    public void setVisibleDeleteButton(boolean isShow) {
        this.isShowDeleteButton = isShow;
        // Unlike the other setters, this one redraws at once. The others take effect only at the
        // next rebind.
        notifyDataSetChanged();
    }

    /**
     * 设置添加按钮的显示与隐藏
     */
    public void setVisibleAddButton(boolean isShowAddButton) {
        this.isShowAddButton = isShowAddButton;
    }

    /**
     * 获取选中的图片
     */
    public List<ImageItem> getSelectImages() {
        // Returns the adapter's own list, so changes made by callers change the selection.
        return selImageList;
    }

    /**
     * 获取显示的图片
     */
    public List<ImageItem> getImages() {
        return mData;
    }

    /**
     * 显示选中的图片
     */
    public void setSelectImages(List<ImageItem> data) {
        // Stores a copy, so later changes to the caller's list do not reach selImageList.
        selImageList = new ArrayList<>(data);
        setImages(data);
    }

    /**
     * 显示选中的图片
     *
     * @param dataPath 多张图片请用“,”分隔
     */
    public void setSelectImages(String dataPath) {
        // A null or empty string leaves the current selection unchanged. For example,
        // "a.jpg,b.jpg" becomes two items.
        if (!TextUtils.isEmpty(dataPath)) {
            selImageList.clear();
            String[] paths = dataPath.split(",");
            for (int i = 0; i < paths.length; i++) {
                selImageList.add(new ImageItem(paths[i]));
            }
            setImages(selImageList);
        }
    }

    /**
     * 显示图片
     */
    public void setImages(List<ImageItem> data) {
        // With maxImgCount 3: two images give 2 rows, which is below 3, so the add tile is
        // appended (3 rows). Three images add no tile and clear isAdded.
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            addData(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 设置添加按钮的图片
     */
    public void setAddIconImage(int addIconImage) {
        this.addIconImage = addIconImage;
    }

    /**
     * 设置是否可以查看大图
     */
    public void setPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    /**
     * 设置裁剪
     */
    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    /**
     * 设置图片的宽和高
     */
    public void setImageSize(int width, int height) {
        // Both dimensions are scaled with getWidthSize, so the height scales with screen width.
        this.width = AutoUtils.getWidthSize(width);
        this.height = AutoUtils.getWidthSize(height);
    }

    /**
     * 设置裁剪的宽和高
     */
    public void setCropSize(int width, int height) {
        // Both crop sizes are also used as the picker's output size in startSelect.
        this.cropWidth = AutoUtils.getWidthSize(width);
        this.cropHeight = AutoUtils.getWidthSize(height);
    }

}
