/*
 * Picks its mode in onCreate from the intent: a serializable EXTRA_PREVIEW list opens a ViewPager
 * preview, and without it a three-column grid is filled from a MediaStore query. In select mode
 * the selected list is the shared state. The grid adapter reads it to number the ticked cells,
 * toggle changes it, and updateDone shows its size on the done button. In preview mode deletions
 * edit previewImages in place, and that list is what back, done or deleting the last image return.
 * Every exit with a result goes through finishWith, which puts a copy of the list under
 * EXTRA_RESULT with RESULT_OK.
 */
package com.yq008.basepro.applib.imagepicker;

import android.database.Cursor;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.util.image.ImageLoader;

import java.util.ArrayList;

/**
 * The picker screen started by ImagePicker. Without EXTRA_PREVIEW it lists the device's images
 * (MediaStore, newest first) in a grid; the user ticks up to option.selectLimit of them (in single
 * mode a tap picks and returns at once) and "完成" returns them in tick order. With EXTRA_PREVIEW it
 * shows those images full screen from EXTRA_POSITION, with "删除" when option.isShowDelButton; back or
 * "完成" returns the images left. The result is the ArrayList of ImageItem under EXTRA_RESULT.
 */
public class ImagePickerActivity extends AppCompatActivity {
    /**
     * These keys are package-private, so only code in this package can build the starting intent
     * or read the result.
     */
    static final String EXTRA_OPTION = "image_picker_option";
    static final String EXTRA_PREVIEW = "image_picker_preview";
    static final String EXTRA_POSITION = "image_picker_position";
    static final String EXTRA_RESULT = "image_picker_result";

    private ImagePickerOption option;
    /**
     * Ticked images in the order they were ticked. A cell's badge is its index here plus one, so
     * unticking one renumbers every later one.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    /**
     * This is non-null only in preview mode, and onBackPressed uses that to choose between
     * returning this list and a plain back.
     */
    private ArrayList<ImageItem> previewImages;
    private TextView tvTitle;
    private TextView tvDone;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker_activity);
        option = getIntent().getParcelableExtra(EXTRA_OPTION);
        // If the option extra is missing, an option built without a picker is used instead, so
        // later reads of isMultiMode, selectLimit and isShowDelButton still have an object.
        if (option == null) {
            option = new ImagePickerOption((ImagePicker) null);
        }
        tvTitle = (TextView) findViewById(R.id.image_picker_title);
        tvDone = (TextView) findViewById(R.id.image_picker_done);
        findViewById(R.id.image_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button goes through onBackPressed, so in preview mode it also
                // returns the list with any deletions made.
                onBackPressed();
            }
        });
        // The cast is unchecked; the value is null when the caller put no EXTRA_PREVIEW extra.
        previewImages = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRA_PREVIEW);
        if (previewImages != null) {
            initPreview(getIntent().getIntExtra(EXTRA_POSITION, 0));
        } else {
            initSelect();
        }
    }

    private void initSelect() {
        tvTitle.setText("选择图片");
        RecyclerView grid = (RecyclerView) findViewById(R.id.image_picker_grid);
        grid.setVisibility(View.VISIBLE);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerAdapter<ImageItem> adapter = new RecyclerAdapter<ImageItem>(R.layout.image_picker_item_grid) {
            @Override
            protected void convert(RecyclerViewHolder holder, ImageItem item) {
                ImageLoader.showImage(holder.getView(R.id.image_picker_thumb), item.path);
                // A linear search by path for each bound cell. For example, the third ticked image
                // shows "3", and an unticked one (index -1) hides the badge.
                int index = indexOf(selected, item.path);
                holder.setText(R.id.image_picker_check, index < 0 ? "" : String.valueOf(index + 1))
                        .setVisible(R.id.image_picker_check, index >= 0);
            }
        };
        adapter.setNewData(loadImages());
        adapter.setOnItemClickListener(new OnItemClickListener<ImageItem, RecyclerAdapter<ImageItem>>() {
            @Override
            public void onItemClick(RecyclerAdapter<ImageItem> adapter, View view, ImageItem item, int position) {
                toggle(item);
                // The whole grid is rebound because unticking shifts the numbers of every later
                // ticked cell, not only the tapped one.
                adapter.notifyDataSetChanged();
            }
        });
        grid.setAdapter(adapter);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done does nothing while no image is ticked, which matches the disabled state set
                // by updateDone.
                if (!selected.isEmpty()) {
                    finishWith(selected);
                }
            }
        });
        // Sets the initial label and disabled state before anything is ticked.
        updateDone();
    }

    private ArrayList<ImageItem> loadImages() {
        ArrayList<ImageItem> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only the DATA column is asked for, so getString(0) below reads the file path; the
            // rows come newest first by DATE_ADDED.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // The null check covers a query that returns no cursor, which leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a path are skipped, so every listed item has a path that indexOf
                // can call equals on.
                if (path != null) {
                    images.add(new ImageItem(path));
                }
            }
        } catch (SecurityException e) {
            // Storage permission not granted: nothing to list.
        } finally {
            // The close is in finally, so the cursor is released even after a SecurityException.
            if (cursor != null) {
                cursor.close();
            }
        }
        return images;
    }

    /**
     * Matching is by path string, not by object, so the freshly bound item finds its ticked entry.
     * The first match wins, and -1 means not ticked.
     */
    private static int indexOf(ArrayList<ImageItem> items, String path) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    private void toggle(ImageItem item) {
        // Four cases follow. A ticked image is unticked. In single mode the tap replaces the
        // selection and finishes. At the limit a toast is shown and nothing changes. Otherwise the
        // image is appended. For example, with a limit of 9 and 9 ticked, a tenth tap only shows
        // the toast.
        int index = indexOf(selected, item.path);
        if (index >= 0) {
            selected.remove(index);
        } else if (!option.isMultiMode) {
            selected.clear();
            selected.add(item);
            finishWith(selected);
            // Returning here skips updateDone, since the activity is already finishing.
            return;
        } else if (selected.size() >= option.selectLimit) {
            Toast.makeText(this, "最多选择" + option.selectLimit + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(item);
        }
        updateDone();
    }

    private void updateDone() {
        // For example, 2 ticked with a limit of 9 shows "完成(2/9)"; an empty selection shows the
        // bare label.
        tvDone.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + option.selectLimit + ")");
        tvDone.setEnabled(!selected.isEmpty());
    }

    private void initPreview(int position) {
        final ViewPager pager = (ViewPager) findViewById(R.id.image_picker_pager);
        pager.setVisibility(View.VISIBLE);
        // The adapter reads previewImages directly, so a deletion shows after notifyDataSetChanged
        // without copying the list.
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return previewImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePickerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageLoader.showImage(imageView, previewImages.get(position).path);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on
                // notifyDataSetChanged, so after a delete the pages show the shifted list and not
                // the old images.
                return POSITION_NONE;
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePreviewTitle(position);
            }
        });
        // Position 0 is already current. Values outside the list are ignored, which leaves the
        // first page showing.
        if (position > 0 && position < previewImages.size()) {
            pager.setCurrentItem(position, false);
        }
        // The title is set here for the starting page; the page listener only updates it on later
        // changes.
        updatePreviewTitle(pager.getCurrentItem());
        tvDone.setText("完成");
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(previewImages);
            }
        });
        View delete = findViewById(R.id.image_picker_delete);
        // This controls visibility only; the listener below is attached either way.
        delete.setVisibility(option.isShowDelButton ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previewImages.isEmpty()) {
                    return;
                }
                // Removes the image on the current page. For example, deleting page 2 of 4 leaves
                // the pager at the same index, now showing the former third image as "2/3".
                previewImages.remove(pager.getCurrentItem());
                if (previewImages.isEmpty()) {
                    // Deleting the last image returns the empty list at once.
                    finishWith(previewImages);
                    return;
                }
                adapter.notifyDataSetChanged();
                updatePreviewTitle(pager.getCurrentItem());
            }
        });
    }

    private void updatePreviewTitle(int position) {
        // Positions are shown 1-based, so index 0 of 5 reads "1/5".
        tvTitle.setText(previewImages.isEmpty() ? "" : (position + 1) + "/" + previewImages.size());
    }

    @Override
    public void onBackPressed() {
        if (previewImages != null) {
            // Leaving the preview keeps its deletions.
            finishWith(previewImages);
        } else {
            super.onBackPressed();
        }
    }

    private void finishWith(ArrayList<ImageItem> images) {
        // The result gets a new ArrayList, so later changes to selected or previewImages do not
        // reach the caller's list.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, new ArrayList<>(images)));
        finish();
    }
}
