/*
 * Fetches the full province, city and district tree from the server and shows it in a three-column
 * linked picker dialog, then passes the confirmed selection to an OnCityListener. initData starts
 * the request and returns this, so setOnCityListener can be chained. When the response arrives,
 * initDialog parses it, builds the nested lists the picker needs and shows the dialog. The three
 * selection fields start at the first entry of each level and follow the picker until the user
 * confirms.
 */
package com.zs.xww.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zs.xww.R;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.mvp.bean.AreaEntry;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zyyoona7.picker.OptionsPickerView;
import com.zyyoona7.picker.listener.OnOptionsSelectedListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaDialogUtil {
    private Context context;
    private AreaEntry areaEntry1;
    private AreaEntry areaEntry2;
    private AreaEntry areaEntry3;
    private OnCityListener onCityListener;

    public AreaDialogUtil(Context context) {
        this.context = context;
    }

    /**
     * Request failures are ignored, so on an error no dialog appears and the listener is never
     * called.
     */
    public AreaDialogUtil initData() {
        RetrofitManager.getSingleton().Apiservice().getAllArea()
                .subscribeOn(Schedulers.io())// 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程中进行
                .subscribe(new BaseObserver(context, true) {
                    @Override
                    public void OnSuccess(String t) {
                        initDialog(t);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                    @Override
                    public void onFail(int error_code) {

                    }
                });
        return this;
    }

    /**
     * Flattens the tree into the picker's linkage shape: options2Items.get(i) holds the cities of
     * province i, and options3Items.get(i).get(j) holds the districts of city j in province i.
     */
    public void initDialog(String data) {
        List<AreaEntry> parseAreaList = parseAreaList(data);
        List<List<AreaEntry>> options2Items = new ArrayList<>();
        List<List<List<AreaEntry>>> options3Items = new ArrayList<>();
        for (AreaEntry areaEntry : parseAreaList) {
            List<AreaEntry> itemAreaList = new ArrayList<>();
            List<List<AreaEntry>> areaList = new ArrayList<>();
            for (AreaEntry area : areaEntry.getChildren()) {
                itemAreaList.add(area);
                areaList.add(area.getChildren());
            }
            options2Items.add(itemAreaList);
            options3Items.add(areaList);
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_area_layout, null);
        OptionsPickerView pickerView = contentView.findViewById(R.id.opv_three_linkage);
        BaseDialog mDialog = new BaseDialog.Builder(context)
                .setContentView(contentView)
                .setWidth(ScreenUtils.getScreenWidth(context) - 80)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        // setOnCityListener must be called before the user confirms, because
                        // onCityListener is used without a null check.
                        onCityListener.cityData(areaEntry1, areaEntry2, areaEntry3);
                    }
                })
                .create();

        pickerView.setShowDivider(true);
        pickerView.setLineSpacing(30, true);
        pickerView.setDividerColor(Color.parseColor("#EBEBF1"));
        pickerView.setDividerHeight(1, true);
        pickerView.setDividerType(0);
        pickerView.setVisibleItems(4);
        pickerView.setCyclic(false);
        pickerView.setCurved(false);
        pickerView.setCurvedArcDirection(1);
        pickerView.setCurvedRefractRatio(0.9f);
        pickerView.setAutoFitTextSize(true);
        pickerView.setTextSize(16, true);
        pickerView.setSelectedItemTextColor(Color.parseColor("#323332"));
        pickerView.setNormalItemTextColor(Color.parseColor("#BBBBBB"));
        // The three lists must stay index-aligned with parseAreaList, as built above, for each
        // column to show the children of the row selected beside it.
        pickerView.setLinkageData(parseAreaList, options2Items, options3Items);

        // The defaults match the picker's initial first-row position, so confirming without
        // scrolling still returns a full selection; this needs at least one province whose first
        // city has at least one district.
        areaEntry1 = parseAreaList.get(0);
        areaEntry2 = options2Items.get(0).get(0);
        areaEntry3 = options3Items.get(0).get(0).get(0);

        // Only updates the fields; nothing is reported until the user taps the sure button.
        pickerView.setOnOptionsSelectedListener(new OnOptionsSelectedListener<AreaEntry>() {
            @Override
            public void onOptionsSelected(int options1, AreaEntry option1, int options2, AreaEntry option2, int options3, AreaEntry option3) {
                areaEntry1 = option1;
                areaEntry2 = option2;
                areaEntry3 = option3;
            }
        });
        mDialog.show();
    }

    /**
     * Reads the "data" array from the response, re-serialises it and lets Gson map it onto
     * AreaEntry objects; a JSON error is logged and yields an empty list.
     */
    private static List<AreaEntry> parseAreaList(String json) {
        try {
            JSONObject object = new JSONObject(json);
            JSONArray jsonArray = object.getJSONArray("data");
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, new CityEntityStringJsonDeserializer())
                    .create();
            return gson.fromJson(jsonArray.toString(), new TypeToken<List<AreaEntry>>() {
            }.getType());
        } catch (JSONException e) {
            Log.e("TAG", "城市列表 JSON 数据解析异常：" + e.getMessage());
            return new ArrayList<>(1);
        }
    }

    /**
     * Registered for every String field during parsing: a value Gson cannot read as a string, such
     * as a JSON object, becomes an empty string instead of failing the whole parse.
     */
    public static class CityEntityStringJsonDeserializer implements JsonDeserializer<String> {

        @Override
        public String deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            try {
                return jsonElement.getAsString();
            } catch (Exception ignore) {
            }
            return "";
        }
    }

    /**
     * Receives the province, city and district entries that are selected when the dialog is
     * confirmed.
     */
    public interface OnCityListener {
        void cityData(AreaEntry province, AreaEntry city, AreaEntry area);
    }

    public void setOnCityListener(OnCityListener onCityListener) {
        this.onCityListener = onCityListener;
    }

}
