/*
 * Full-width three-level picker that fills province, city and district lists from the bundled
 * area.json and reports the chosen names through an AddressListener. The constructor parses the
 * JSON, preselects the first entry at each level, and then builds three RecyclerViewHelper lists
 * whose click handlers feed one another. A province click reloads the city and district lists, a
 * city click reloads the districts, and a district click reports the selection and closes the
 * dialog. The province, city and area strings are shared state: the handlers write them, and they
 * are read when the result is sent. The current_* fields hold the previous selection so that its
 * highlight can be cleared.
 */
package com.yq008.yidu.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.address.DataAddress;
import com.yq008.yidu.databean.address.DataArea;
import com.yq008.yidu.databean.address.DataCity;
import com.yq008.yidu.databean.address.DataProvince;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.adapter.AddressAreaAdapter;
import com.yq008.yidu.ui.common.adapter.AddressCityAdapter;
import com.yq008.yidu.ui.common.adapter.AddressProvinceAdapter;
import com.yq008.yidu.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * ause:删选地址dialog
 */

public class AddressDialog extends Dialog {

    private Context context;
    private RecyclerViewHelper<DataProvince, AddressProvinceAdapter> rcy_province;
    private RecyclerViewHelper<DataCity, AddressCityAdapter> rcy_city;
    private RecyclerViewHelper<DataArea, AddressAreaAdapter> rcy_area;
    /**
     * Backing lists for the initial display only; later clicks hand each level's son list straight
     * to the helpers instead of refilling these.
     */
    private List<DataProvince> provinces = new ArrayList<>();
    private List<DataCity> cities = new ArrayList<>();
    private List<DataArea> areas = new ArrayList<>();
    /**
     * Names reported to the listener; they start as the first entry of each level and are
     * overwritten as the user clicks, and area becomes an empty string when a province click lands
     * on a first city without districts.
     */
    private String province;//存储选中的
    private String city;
    private String area;
    /**
     * Last clicked province and city, kept so their isCheck flag can be cleared and the list
     * redrawn on the next click; null until the first click at that level.
     */
    private DataProvince current_province;
    private DataCity current_city;
    private DialogListener.AddressListener listener;

    public AddressDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Layout, JSON parsing and list setup all happen here, so constructing the dialog reads
        // and parses area.json on the calling thread.
        initView();
    }

    public AddressDialog(Context context) {
        this(context, R.style.dialog_untran);
    }

    private void initView() {
        setContentView(R.layout.dialog_login_address);
        // The content view is set first so the lists below can find their views; the attributes
        // applied here are this dialog's own window attributes after initWindowParams edits them.
        onWindowAttributesChanged(initWindowParams());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon closes the dialog without calling the listener, so no address is
                // reported.
                if (isShowing())
                    dismiss();
            }
        });

        //获取json字符串
        String json = Util.getJson(context, "area.json");
        //加数据
        DataAddress address = new Gson().fromJson(json, DataAddress.class);
        // get(0) requires the parsed result to hold at least one top-level entry; its son list
        // becomes the province level.
        provinces.addAll(address.result.get(0).son);//第一层要是不为空 默认选中第一层的第一个数据
        if (provinces.size() != 0) {
            province = provinces.get(0).area_district;
            cities.addAll(provinces.get(0).son);
            city = cities.get(0).area_district;
        }
        // Districts are loaded only when the first city has a non-null, non-empty son list;
        // otherwise areas stays empty and area stays null.
        if (cities.size() != 0 && cities.get(0).son != null && cities.get(0).son.size() != 0) {
            areas.addAll(cities.get(0).son);
            area = areas.get(0).area_district;
        }
        // The province handler refers to rcy_city and rcy_area, which exist once initCity and
        // initArea have run here, before any click can arrive.
        initProvince(provinces);
        initCity(cities);
        initArea(areas);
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
        // x is 0 and y is the full display height in pixels, which offsets the full-width window
        // downward from its default position.
        lp.y = m.getDefaultDisplay().getHeight();// 新位置Y坐标
        return lp;
    }

    /**
     * Builds the province list; its click handler rebuilds the two lower levels from the clicked
     * province and defaults city and district to the first child of each.
     */
    private void initProvince(List<DataProvince> provinces) {
        rcy_province = new RecyclerViewHelper<>();
        rcy_province.setRecyclerView((RecyclerView) findViewById(R.id.rv_list_province));
        rcy_province.setAdapter(new AddressProvinceAdapter());
        rcy_province.setListData(provinces);
        rcy_province.setOnItemClickListener(new OnItemClickListener<DataProvince, AddressProvinceAdapter>() {
            @Override
            public void onItemClick(AddressProvinceAdapter adapter, final View view, DataProvince item, int position) {
                province = item.area_district;//记录选中的省份
                rcy_city.setListData(item.son);
                // With no cities, the city list is shown empty while city, area and the district
                // list are left unchanged.
                if (item.son.size() != 0) {
                    city = item.son.get(0).area_district;
                    rcy_area.setListData(item.son.get(0).son);
                    if (item.son.get(0).son != null && item.son.get(0).son.size() != 0)
                        area = item.son.get(0).son.get(0).area_district;
                    else
                        area = "";
                }
                // The previous province and city lose their flags and their lists are redrawn
                // before the clicked row is toggled; because this reset comes first, re-clicking
                // the current province turns its flag off here and back on below, so it stays
                // highlighted.
                if (current_province != null) {
                    current_province.isCheck = false;
                    rcy_province.getAdapter().notifyDataSetChanged();
                }
                if (current_city != null) {
                    current_city.isCheck = false;
                    rcy_city.getAdapter().notifyDataSetChanged();
                }
                // The clicked row is restyled directly through its view rather than through the
                // adapter: white with blue text when checked, gray_e7 with text_black3 when not.
                TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
                if (item.isCheck) {
                    item.isCheck = false;
                    tv_text.setBackgroundColor(context.getResources().getColor(R.color.gray_e7));
                    tv_text.setTextColor(context.getResources().getColor(R.color.text_black3));
                } else {
                    item.isCheck = true;
                    tv_text.setBackgroundColor(context.getResources().getColor(R.color.white));
                    tv_text.setTextColor(context.getResources().getColor(R.color.text_blue));
                }
                current_province = item;
            }
        });
    }

    /**
     * Builds the city list; a click either loads that city's districts or, when it has none,
     * reports province and city with an empty district and closes.
     */
    private void initCity(List<DataCity> cities) {
        rcy_city = new RecyclerViewHelper<>();
        rcy_city.setRecyclerView((RecyclerView) findViewById(R.id.rv_list_city));
        rcy_city.setAdapter(new AddressCityAdapter());
        rcy_city.setListData(cities);
        rcy_city.setOnItemClickListener(new OnItemClickListener<DataCity, AddressCityAdapter>() {
            @Override
            public void onItemClick(AddressCityAdapter adapter, View view, DataCity item, int position) {
                city = item.area_district;//记录选中的市
                if (item.son != null && item.son.size() != 0) {
                    rcy_area.setListData(item.son);
                } else {
                    // 没有下级区县时直接返回省市
                    rcy_area.setListData(item.son);
                    if (listener != null)
                        listener.onClick(province, city, "");
                    dismiss();
                }
                // Only the previous city is cleared here; the province highlight is left as it is.
                if (current_city != null) {
                    current_city.isCheck = false;
                    rcy_city.getAdapter().notifyDataSetChanged();
                }
                TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
                if (item.isCheck) {
                    item.isCheck = false;
                    tv_text.setBackgroundColor(context.getResources().getColor(R.color.gray_e7));
                    tv_text.setTextColor(context.getResources().getColor(R.color.text_black3));
                } else {
                    item.isCheck = true;
                    tv_text.setBackgroundColor(context.getResources().getColor(R.color.white));
                    tv_text.setTextColor(context.getResources().getColor(R.color.text_blue));
                }
                current_city = item;
            }
        });
    }

    /**
     * Builds the district list; a click completes the selection, reporting all three names and
     * closing the dialog even when no listener is set.
     */
    private void initArea(List<DataArea> areas) {
        rcy_area = new RecyclerViewHelper<>();
        rcy_area.setRecyclerView((RecyclerView) findViewById(R.id.rv_list_area));
        rcy_area.setAdapter(new AddressAreaAdapter());
        rcy_area.setListData(areas);
        rcy_area.setOnItemClickListener(new OnItemClickListener<DataArea, AddressAreaAdapter>() {
            @Override
            public void onItemClick(AddressAreaAdapter adapter, View view, DataArea item, int position) {
                area = item.area_district;//记录选中的区
                if (listener != null)
                    listener.onClick(province, city, area);//成功返回
                dismiss();
            }
        });
    }

    /**
     * Returns this so the listener can be set in a chain, for example new
     * AddressDialog(ctx).setListener(l).show().
     */
    public AddressDialog setListener(DialogListener.AddressListener listener) {
        this.listener = listener;
        return this;
    }
}
