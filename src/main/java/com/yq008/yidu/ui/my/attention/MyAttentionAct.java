/*
 * Lists the user's followed hospitals or family doctors in a paged list under two tabs. The type
 * field is shared state. onTabSelected sets it from the tab tag and refreshes, and getListData,
 * called by the list base class, chooses the endpoint from it. The reply handler then builds typed
 * DataAttentionItem rows. A long press asks for confirmation and cancels the follow by its ua_id,
 * then reloads. A tap opens the hospital home or doctor details screen.
 */
package com.yq008.yidu.ui.my.attention;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.google.gson.Gson;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.attention.DataAttentionItem;
import com.yq008.yidu.databean.my.attention.DataDoctorAttention;
import com.yq008.yidu.databean.my.attention.DataHospitalAttention;
import com.yq008.yidu.databinding.MyAttentionBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;
import com.yq008.yidu.ui.common.HospitalHomeAct;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.my.attention.adapter.MyAttentionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MyAttentionAct extends AbListBindingAct<MyAttentionBinding, MyJsonObject, DataAttentionItem, MyAttentionAdapter> implements TabLayout.OnTabSelectedListener {

    /**
     * Holds "hospital" or "doctor", matching the tab tags. It starts as "hospital" because that
     * tab is added first and is the one selected at start.
     */
    private String type = "hospital";
    /**
     * The dialog is built once, and its listener reads this field rather than the long-press
     * argument. Each long press must therefore set it before showing the dialog, or a cancel would
     * act on an earlier item.
     */
    private DataAttentionItem currentItem;
    CommonHintDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Items are separated by a divider 30 units thick, scaled to the screen by AutoUtils.
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(30))
                .color(getResources().getColor(R.color.gray_f2)).build(), new MyAttentionAdapter(), "\u6682\u65e0\u6570\u636e");
        // Paging is turned on so that more pages are fetched through getListData with
        // getCurrentPage.
        setLoadMoreEnable();
        // Loads the first tab, since adding the tabs did not trigger onTabSelected.
        onRefresh();
        setOnItemChildLongClickListener(new OnItemChildLongClickListener<DataAttentionItem, MyAttentionAdapter>() {
            @Override
            public boolean onItemChildLongClick(MyAttentionAdapter adapter, View view, DataAttentionItem item, int position) {
                currentItem = item;
                if (hintDialog == null) {
                    hintDialog = new CommonHintDialog(MyAttentionAct.this);
                    hintDialog.setLeftTextView("提示");
                    hintDialog.setContent("请确认是否取消关注?");
                    hintDialog.setCommonHintListener(new DialogListener.CommonHintListener() {
                        @Override
                        public void onClick(int commonHintAction) {
                            switch (commonHintAction) {
                                // Only ACTION_CONFIRM cancels the attention. Any other action sends
                                // no request.
                                case CommonHintDialog.ACTION_CONFIRM:
                                    // The id to cancel comes from whichever bean the item wraps,
                                    // chosen by item type.
                                    if (currentItem.getItemType() == DataAttentionItem.HOSPITAL) {
                                        cancelAttention(currentItem.getHospitalAttention().ua_id);
                                    } else if (currentItem.getItemType() == DataAttentionItem.DOCTOR) {
                                        cancelAttention(currentItem.getDoctorAttention().ua_id);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                    });
                    hintDialog.show();
                } else {
                    hintDialog.show();
                }
                return false;
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataAttentionItem, MyAttentionAdapter>() {
            @Override
            public void onItemClick(MyAttentionAdapter adapter, View view, DataAttentionItem item, int position) {
                // Hospitals open with their h_id as the "h_id" extra and doctors with their d_id
                // as "d_id". Other item types do nothing.
                switch (item.getItemType()) {
                    case DataAttentionItem.HOSPITAL:
                        openActivity(new Intent(activity, HospitalHomeAct.class).putExtra("h_id", item.getHospitalAttention().h_id));
                        break;
                    case DataAttentionItem.DOCTOR:
                        openActivity(new Intent(activity, DoctorServiceDetailsAct.class).putExtra("d_id", item.getDoctorAttention().d_id));
                        break;
                    default:

                        break;
                }

            }
        });
    }

    @Override
    public void getListData() {
        // Any type other than the two tab tags loads nothing.
        switch (type) {
            case "hospital":
                getAttention(API.Method.getHospitalAttentionList);
                break;
            case "doctor":
                getAttention(API.Method.getDoctorAttentionList);
                break;
            default:

                break;
        }
    }


    private void getAttention(String method) {
        ParamsString parmas = new ParamsString(method);
        parmas.add("id", user.id);
        // The page number comes from the list base class, with a page size of 10.
        parmas.add("page", "" + getCurrentPage());
        parmas.add("pagenum", "10");
        // type is captured at send time. For example, a request sent on the hospital tab that is
        // answered after the user switches to doctors has sentType "hospital" and type "doctor".
        // The reply is dropped, so hospital JSON is never parsed as doctor rows.
        final String sentType = type;
        sendJsonObjectPost(parmas, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                // A reply for a tab that is no longer selected is dropped.
                if (myJsonObject.isSuccess() && sentType.equals(type)) {
                    List<DataAttentionItem> listData = new ArrayList<DataAttentionItem>();
                    Gson gson = new Gson();
                    String json = myJsonObject.toString();
                    // The parse class follows type, which is still the tab the request was sent for.
                    switch (type) {
                        case "hospital":
                            // Each bean is wrapped in an item tagged HOSPITAL, so the adapter and
                            // click handlers can tell rows apart.
                            DataHospitalAttention hospitalData = gson.fromJson(json, DataHospitalAttention.class);
                            for (DataHospitalAttention.DataBean dataBean : hospitalData.data) {
                                DataAttentionItem dataAttentionItem = new DataAttentionItem(DataAttentionItem.HOSPITAL);
                                dataAttentionItem.setHospitalAttention(dataBean);
                                listData.add(dataAttentionItem);
                            }
                            setListData(listData);
                            break;
                        case "doctor":
                            // The doctor branch matches the hospital one but wraps the beans as
                            // DOCTOR items.
                            DataDoctorAttention doctorData = gson.fromJson(json, DataDoctorAttention.class);
                            for (DataDoctorAttention.DataBean dataBean : doctorData.data) {
                                DataAttentionItem dataAttentionItem = new DataAttentionItem(DataAttentionItem.DOCTOR);
                                dataAttentionItem.setDoctorAttention(dataBean);
                                listData.add(dataAttentionItem);
                            }
                            setListData(listData);
                            break;
                        default:

                            break;
                    }
                }
            }
        });
    }

    private void cancelAttention(String ua_id) {
        ParamsString parmas = new ParamsString(API.Method.cancelAttention);
        parmas.add("ua_id", ua_id);

        sendJsonObjectPost(parmas, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                try {
                    // On success the server message is shown and the list is reloaded, so the
                    // cancelled entry disappears. On failure only the message is shown. A
                    // JSONException from getMsg is printed and nothing else happens.
                    if (myJsonObject.isSuccess()) {
                        MyToast.showOk(myJsonObject.getMsg());
                        onRefresh();
                    } else {
                        MyToast.showError(myJsonObject.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void initView() {
        // The tags are the same strings that type and getListData switch on, so the two lists must
        // stay in step.
        binding.tabAttention.setTabMode(TabLayout.MODE_FIXED);
        binding.tabAttention.addTab(binding.tabAttention.newTab().setText("医院").setTag("hospital"));
        binding.tabAttention.addTab(binding.tabAttention.newTab().setText("家庭医生").setTag("doctor"));
        // The listener is added after the tabs, so the first tab's automatic selection raises no
        // callback.
        binding.tabAttention.addOnTabSelectedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.my_attention;
    }

    @Override
    public String setTitle() {
        return "我的关注";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a String tag are ignored. An unknown String tag keeps the current type but
        // still triggers a refresh.
        if (tab.getTag() instanceof String) {
            switch ((String) tab.getTag()) {
                case "hospital":
                    type = "hospital";
                    break;
                case "doctor":
                    type = "doctor";
                    break;
                default:
                    break;
            }
            onRefresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Re-selecting the current tab does not reload the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
