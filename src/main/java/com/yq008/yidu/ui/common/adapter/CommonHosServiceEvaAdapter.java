/*
 * Binds a mixed list of hospital service items in two row types, each with its own layout.
 * Evaluate rows show a reviewer's star rating, round avatar, name and review time. Service rows
 * show the content text and a one-column list of pictures. One picture adapter, created lazily in
 * the adapter's field, serves every service row.
 */
package com.yq008.yidu.ui.common.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.imagepicker.adapter.ImagePickerAdaper;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataHospitalServiceItem;
import com.yq008.yidu.util.DateUtils;
import com.yq008.yidu.util.EvaluateViewUtil;

public class CommonHosServiceEvaAdapter extends RecyclerBindingMultiItemAdapter<DataHospitalServiceItem> {
    private Context context;
    /**
     * Created on the first service-row bind and reused for all later ones.
     */
    private ImagePickerAdaper servicePickerAdapter;
    /**
     * Passed to the picture adapter's constructor along with the activity.
     */
    private int pic_count = 6;

    /**
     * The context must be an AppActivity, because the service branch casts it to one when it
     * builds the picture adapter.
     */
    public CommonHosServiceEvaAdapter(Context context) {
        addItemType(DataHospitalServiceItem.Evaluate, R.layout.common_item_hospital_evaluate);
        addItemType(DataHospitalServiceItem.Service, R.layout.item_hospital_service_content);
        this.context = context;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalServiceItem item) {
        // Item types other than these two bind nothing.
        switch (item.getItemType()){
            case DataHospitalServiceItem.Evaluate:
                initEvaluate(holder, binding, item);
                break;
            case DataHospitalServiceItem.Service:
                initServicePic(holder, binding, item);
                break;
        }
    }

    private void initServicePic(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalServiceItem item) {
        RecyclerView rvServicePics = holder.getView(R.id.rv_service_pics);
        holder.setText(R.id.tv_service_content, item.content);
        // one image per row: full screen width, half as high
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = width * 1 / 2;
        // The picture adapter is built once, on the first type 2 bind, and every bind gives it this
        // item's path. Each holder's picture list gets the layout manager, adapter and decoration
        // on its first bind.
        if (servicePickerAdapter == null) {
            servicePickerAdapter = new ImagePickerAdaper((AppActivity) context, pic_count);
            servicePickerAdapter.setImageSize(width, height);
            servicePickerAdapter.setVisibleAddButton(false);
            servicePickerAdapter.setVisiblePreviewDelButton(false);
            servicePickerAdapter.setVisibleDeleteButton(false);
            servicePickerAdapter.setPreview(false);
        }
        // The shared adapter holds only the path of the most recently bound service item.
        servicePickerAdapter.setSelectImages(item.path);
        // A holder whose picture list already has an adapter skips setup, so the spacing
        // decoration is not added again each time the row is rebound.
        if (rvServicePics.getAdapter() == null) {
            rvServicePics.setLayoutManager(new GridLayoutManager(context, 1));
            rvServicePics.setAdapter(servicePickerAdapter);
            rvServicePics.addItemDecoration(new GridSpacingItemDecoration(1, AutoUtils.getWidthSize(20), false));
        }
    }

    private void initEvaluate(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalServiceItem item) {
        // The score is parsed and then truncated, so "4.5" becomes 4 and is passed on as "4". A
        // do_score that is not a number throws here.
        double score = Double.valueOf(item.data.do_score);
        int sco = (int) score;
        EvaluateViewUtil.doScoreAddEvaluate((ViewGroup) holder.getView(R.id.ll_stars), (TextView) holder.getView(R.id.tv_eva), sco + "");
        ImageLoader.showCircleImage(holder.getView(R.id.iv_eva_head), item.data.head);
        holder.setText(R.id.tv_eva_name, item.data.name)
                .setText(R.id.tv_eva_time, DateUtils.timesTwo(item.data.do_review_time));

    }
}
