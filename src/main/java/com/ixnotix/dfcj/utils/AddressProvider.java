/*
 * Loads region data from bundled JSON assets and turns it into Province, City and County lists
 * with Gson. Each getter reads its asset through readAsset, which returns the whole file as one
 * String, or null on an IOException. getProvinces keeps its parsed list in provinceList. getCities
 * and getCounties parse area.json once into the shared allAddrs object and reuse it, while
 * getSortedCities re-reads and parses its file on every call. Lookups that miss or fail return
 * null rather than an empty list.
 */
package com.ixnotix.dfcj.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.api.model.bean.City;
import com.ixnotix.dfcj.api.model.bean.County;
import com.ixnotix.dfcj.api.model.bean.Province;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//?这里获取省份，和城市的原始数据
public class AddressProvider {
    /**
     * Built lazily by the first call to getCities or getCounties; a parse failure leaves it null,
     * so the next call reads and parses the asset again.
     */
    private static JSONObject allAddrs;
    /**
     * Cached after the first successful parse, so later calls return the same list instance.
     */
    private static List<Province> provinceList;


    /**
     * 直接获取排序好的城市列表
     */
    public static List<City> getSortedCities() {
        // Not cached, so each call reads the asset and builds a new list.
        String value = readAsset("sorted_cities.json");
        Gson gson = new Gson();
        Type type = new TypeToken<List<City>>() {
        }.getType();

        List<City> cityList = gson.fromJson(value, type);
        return cityList;
    }


    /**
     * 获取所有省份列表
     */
    public static List<Province> getProvinces() {
        if (provinceList == null) {
            String value = readAsset("provinces.json");
            Gson gson = new Gson();
            Type type = new TypeToken<List<Province>>() {
            }.getType();
            provinceList = gson.fromJson(value, type);
        }
        return provinceList;
    }

    //?根据省份id获取城市列表
    public static List<City> getCities(String provinceId) {
        // Province ids and city ids are both looked up as top-level keys of this one object, which
        // getCounties shares.
        if (allAddrs == null) {
            String value = readAsset("area.json");
            try {
                allAddrs = new JSONObject(value);
            } catch (JSONException e) {
                e.printStackTrace();
                allAddrs = null;
            }
        }
        if (allAddrs != null) {
            if (!allAddrs.has(provinceId)) {
                return null;
            }
            try {
                // The value stored under the id is serialized back to JSON text so that Gson can
                // map it into City objects.
                String cityArr = allAddrs.get(provinceId).toString();
                if (TextUtils.isEmpty(cityArr)) {
                    return null;
                }
                Gson gson = new Gson();
                Type type = new TypeToken<List<City>>() {
                }.getType();
                List<City> cities = gson.fromJson(cityArr, type);
                if (cities != null) {
                    // provinceId must be numeric here; the parsed id is stamped onto every city,
                    // e.g. key "11" sets province_id to 11 on each entry.
                    int pid = Integer.parseInt(provinceId);
                    for (City city : cities) {
                        city.province_id = pid;
                    }
                    Log.i("size", cities.size() + "");
                }
                return cities;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    //?根据城市id获取区县列表
    public static List<County> getCounties(String cityId) {
        if (allAddrs == null) {
            String value = readAsset("area.json");
            try {
                allAddrs = new JSONObject(value);
            } catch (JSONException e) {
                e.printStackTrace();
                allAddrs = null;
            }
        }
        if (allAddrs != null) {
            if (!allAddrs.has(cityId)) {
                return null;
            }
            try {
                String cityArr = allAddrs.get(cityId).toString();
                if (TextUtils.isEmpty(cityArr)) {
                    return null;
                }
                Gson gson = new Gson();
                Type type = new TypeToken<List<County>>() {
                }.getType();
                List<County> countyList = gson.fromJson(cityArr, type);
                if (countyList != null) {
                    // Each county is stamped with the numeric city id it was looked up under, the
                    // same way getCities stamps province_id.
                    int pid = Integer.parseInt(cityId);
                    for (County county : countyList) {
                        county.city_id = pid;
                    }
                    Log.i("County", countyList.size() + "");
                }
                return countyList;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static String readAsset(String fileName) {
        String result = null;
        AssetManager assetManager = App.getApplication().getAssets();
        // 打开指定资源对应的输入流
        InputStream is = null;
        try {
            is = assetManager.open(fileName);
            // Reads in 10 KB chunks until read returns 0 or -1, which ends the loop.
            byte[] fully = new byte[1024 * 10];
            int len;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while ((len = is.read(fully)) > 0) {
                output.write(fully, 0, len);
            }
            // 全部读完再解码，避免多字节字符在缓冲区边界被截断
            result = new String(output.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the asset can't be opened or read; the stream is closed in finally either way.
        return result;
    }
}
