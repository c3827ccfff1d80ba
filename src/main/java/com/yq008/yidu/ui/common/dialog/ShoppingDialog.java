/*
 * Option sheet for choosing one of a hospital service's combos and a quantity, then passing them
 * to a ShoppingDialogListener along with a caller-set type. setData must run before the sheet is
 * useful. It copies the combos into comboList, which the TagFlowLayout adapter reads, preselects
 * the first tag, and fills in the price, unit, name and image. Tag clicks refresh the displayed
 * combo through updateCombo, and the plus and minus controls rewrite the quantity text. Confirm
 * reads the selected tags and that text at click time.
 */
package com.yq008.yidu.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataHospitalServiceDetails;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ause:选择规格的 弹窗
 */

public class ShoppingDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Button confirm;
    private TextView tvNumber;
    private TextView tvAdd;
    private TextView tvReduce;
    private TextView tvSelectorName;
    private TextView tvSelectorUnit;
    private TextView tvSelectorPrice;
    private TagFlowLayout flowLayout;
    /**
     * Shared with the tag adapter, which holds this same list; initData refills it in place and
     * then notifies the adapter.
     */
    private List<DataHospitalServiceDetails.DataBean.HsComboBean> comboList = new ArrayList<>();
    private DataHospitalServiceDetails.DataBean data;
    private ImageView ivHeadPic;
    private ImageView ivFinish;
    private DialogListener.ShoppingDialogListener listener;

    /**
     * Private step codes for computationsNumber; they share values with the public SHOPPING_*
     * constants but are never compared with them.
     */
    private final int ADD=0xFF01;
    private final int REDUCE=0XFF02;
    public static final int SHOPPING_SERVICE=0xFF01;
    public static final int SHOPPING_CART_SERVICE=0XFF02;
    
    /**
     * Passed through unchanged to the listener; stays -1 unless setTpye is called.
     */
    private int type=-1;
    
    public ShoppingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public ShoppingDialog(@NonNull Context context) {
        this(context, R.style.dialog_untran);

    }
    
    
    
    private void initView() {
        setContentView(R.layout.common_shopping_dialog);
        getWindow().setWindowAnimations(R.style.dialogAnim);
        onWindowAttributesChanged(initWindowParams());
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tvReduce = (TextView) findViewById(R.id.tv_reduce);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvSelectorUnit = (TextView) findViewById(R.id.tv_selector_unit);
        tvSelectorName = (TextView) findViewById(R.id.tv_selector_name);
        tvSelectorPrice = (TextView) findViewById(R.id.tv_selector_price);
        flowLayout = (TagFlowLayout) findViewById(R.id.combo_flow_layout);
        ivHeadPic = (ImageView) findViewById(R.id.iv_pic);
        ivFinish = (ImageView) findViewById(R.id.iv_finish);


        confirm = (Button) findViewById(R.id.btn_confirm);

        confirm.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
        
        flowLayout.setAdapter(new TagAdapter<DataHospitalServiceDetails.DataBean.HsComboBean>(comboList) {
            @Override
            public View getView(FlowLayout parent, int position, DataHospitalServiceDetails.DataBean.HsComboBean hsComboBean) {
                TextView text= (TextView) getLayoutInflater().inflate(R.layout.item_shopping_content,flowLayout, false);
                // Tags are labelled by position, not by combo data: position 0 shows 套餐1.
                text.setText("套餐"+(position+1));
                return text;
            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the display is refreshed here; which tags count as selected is left to the
                // TagFlowLayout and read back on confirm.
                DataHospitalServiceDetails.DataBean.HsComboBean checkCombo = comboList.get(position);
                updateCombo(checkCombo, position);
                return true;
            }
        });
    }

    /**
     * 初始化自定义Dialog的属性
     */
    private WindowManager.LayoutParams initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;// 新位置X坐标
        // y is the full display height, which offsets the window downward; the width spans the
        // screen and the height wraps its content.
        lp.y = m.getDefaultDisplay().getHeight();// 新位置Y坐标
        return lp;
    }

    /**
     * Returns this for chaining, for example new
     * ShoppingDialog(ctx).setData(d).setListener(l).show().
     */
    public ShoppingDialog setData(DataHospitalServiceDetails.DataBean data){
        this.data=data;
        initData();
        return this;
    }


    public ShoppingDialog setTpye(int type) {
        this.type = type;
        return this;
    }

    public ShoppingDialog setListener(DialogListener.ShoppingDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_confirm:
                if (listener!=null){
                    // One callback per selected tag index, each with the same quantity text and
                    // type; with no tag selected the listener is not called, but the dialog still
                    // closes.
                    for (Integer integer : flowLayout.getSelectedList()) {
                        listener.onClick( comboList.get(integer),tvNumber.getText().toString().trim(),type);
                    }
                }
                dismiss();
                break;
            case R.id.iv_finish:
                dismiss();
                break;
            case R.id.tv_add:
                computationsNumber(ADD);
                break;
            case R.id.tv_reduce:
                computationsNumber(REDUCE);
                break;
        }
    }


    private void initData() {
        // Clearing first lets setData be called again without stacking combos from an earlier
        // call.
        comboList.clear();
        comboList.addAll(data.hs_combo);
        flowLayout.getAdapter().notifyDataChanged();
        // Selects index 0 so a combo is chosen by default, and the loop below shows its details;
        // this relies on hs_combo having at least one entry.
        flowLayout.getAdapter().setSelectedList(0);
        for (Integer integer : flowLayout.getSelectedList()) {
            DataHospitalServiceDetails.DataBean.HsComboBean checkCombo = comboList.get(integer);
           updateCombo(checkCombo, integer);
        }
        if (!TextUtils.isEmpty(data.hs_serve_img)) {
            // hs_serve_img is a comma-separated list and only its first entry is shown; for
            // example, "a.jpg,b.jpg" loads a.jpg.
            ImageLoader.showImage(ivHeadPic, data.hs_serve_img.split(",")[0]);
        }
    }

    private void updateCombo(DataHospitalServiceDetails.DataBean.HsComboBean checkCombo,int position){
        tvSelectorPrice.setText("¥ " + checkCombo.money);
        // A time of "13" is shown as "/1次"; any other value is shown as that many courses, for
        // example "3" gives "/3个疗程".
        if (checkCombo.time.equals("13")) {
            tvSelectorUnit.setText("/"+1+"次");
        } else {
            tvSelectorUnit.setText("/"+ checkCombo.time + "个疗程");
        }
        tvSelectorName.setText("已选: 套餐"  + (position+1));
    }

    /**
     * The parameter type shadows the field, so this only picks the step and never touches the
     * dialog's type. The quantity is parsed from the on-screen text and kept within 1 to 100: ADD
     * increments only while the value is at most 99, so 99 becomes 100 and 100 stays, and REDUCE
     * decrements only above 1, so 1 stays 1.
     */
    private void computationsNumber(int type){
        int number=Integer.valueOf(tvNumber.getText().toString().trim());
        if(type==ADD){
            if (number<=99){
                number++;
            }
        }else if(type==REDUCE){
            if (number>1){
                number--;
            }
        }

        tvNumber.setText(number+"");
    }
}
