/*
 * Runs a three-step province, city and county picker. Each instance of this fragment shows one
 * level. It loads that level's list from AddressProvider on an io thread and binds it to the
 * RecyclerView on the main thread. Tapping a row either pushes a fresh instance for the next level
 * into R.id.container, with the parent choices passed as arguments, or ends the pick. Ending the
 * pick puts the chosen Province, City and County into the activity result as Serializable extras
 * and finishes the host activity. Back steps through the back stack to the previous level.
 */
package com.ixnotix.dfcj.functions.communitylife.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.City;
import com.ixnotix.dfcj.api.model.bean.County;
import com.ixnotix.dfcj.api.model.bean.Province;
import com.ixnotix.dfcj.base.BaseFragment;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.databinding.FragAddrSelectBinding;
import com.ixnotix.dfcj.functions.communitylife.adapter.CityAdapter2;
import com.ixnotix.dfcj.functions.communitylife.adapter.CountyAdapter2;
import com.ixnotix.dfcj.functions.communitylife.adapter.ProvinceAdapter2;
import com.ixnotix.dfcj.utils.AddressProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddrSelectFrag extends BaseFragment<FragAddrSelectBinding> {
    /**
     * SHOW_WHAT is the argument key that selects the level; PROVINCE and CITY are the keys for the
     * parent choices carried forward as Serializable values.
     */
    public static final String SHOW_WHAT = "SHOW_WHAT";
    public static final String PROVINCE = "PROVINCE";
    public static final String CITY = "CITY";
    /**
     * The level codes go under SHOW_WHAT: 1 lists provinces, 2 lists the cities of PROVINCE, and 3
     * lists the counties of CITY.
     */
    public static final int SHOW_PROVICE = 1;
    public static final int SHOW_CITY = 2;
    public static final int SHOW_COUNTY = 3;

    @Override
    public int getLayoutId() {
        return R.layout.frag_addr_select;
    }

    @Override
    public void initView() {
        setUpToolBar(binding.toolbar.getRoot());

    }

    @Override
    public void initData() {
        // If arguments are absent, or SHOW_WHAT is none of 1, 2 or 3, nothing loads. getInt
        // returns 0 for a missing key. In that case the screen keeps only its toolbar.
        Bundle b = getArguments();
        if (null != b) {
            if (SHOW_PROVICE == b.getInt(SHOW_WHAT)) {
                showPrivice();
            } else if (SHOW_CITY == b.getInt(SHOW_WHAT)) {
                // A missing or non-Province value gives null here, or a cast failure, and showCity
                // then finishes the activity.
                Province p = (Province) b.getSerializable(PROVINCE);
                showCity(p);
            } else if (SHOW_COUNTY == b.getInt(SHOW_WHAT)) {
                Province p = (Province) b.getSerializable(PROVINCE);
                City city = (City) b.getSerializable(CITY);
                showCounty(p, city);
            }
        }
    }


    /**
     * 加载所有的省
     */
    private void showPrivice() {
        binding.toolbar.txtTitle.setText("所在省");
        // The list is fetched with subscribeOn(io) and delivered with observeOn(main), so the
        // adapter and view calls in accept run on the UI thread.
        Observable.create(new ObservableOnSubscribe<List<Province>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Province>> e) throws Exception {
                e.onNext(AddressProvider.getProvinces());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Province>>() {
                    @Override
                    public void accept(final List<Province> provinces) throws Exception {
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        ProvinceAdapter2 mAdapter = new ProvinceAdapter2(provinces);
                        mAdapter.setOnItemClickListener(new BaseHolder.MItemClickListener() {
                            @Override
                            public void onItemClick(BaseHolder holder, int position) {
                                Bundle b = new Bundle();
                                b.putInt(SHOW_WHAT, SHOW_CITY);
                                // The position indexes the same provinces list the adapter was
                                // built from, so the chosen Province is the row that was tapped.
                                b.putSerializable(PROVINCE, provinces.get(position));
                                // Each level is a new instance of this fragment. It replaces the
                                // current one in R.id.container and is added to the back stack, so
                                // Back returns to the province list.
                                AddrSelectFrag f = (AddrSelectFrag) Fragment.instantiate(getContext(), AddrSelectFrag.class.getName(), b);
                                getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_right_in, R.anim.slide_right_out)
                                        .replace(R.id.container, f)
                                        .show(f)
                                        .addToBackStack("city")
                                        .commitAllowingStateLoss();
                            }
                        });
                        binding.recyclerView.setAdapter(mAdapter);
                    }
                });

    }

    /**
     * 加载所有的城市
     */
    private void showCity(final Province province) {
        // A missing province ends the whole picker by finishing the host activity rather than
        // showing an empty list.
        if (null == province) {
            AddrSelectFrag.this.getActivity().finish();
            return;
        }
        binding.toolbar.txtTitle.setText("所在市");

        Observable.create(new ObservableOnSubscribe<List<City>>() {
            @Override
            public void subscribe(ObservableEmitter<List<City>> e) throws Exception {
                // AddressProvider looks cities up by the province id turned into a String.
                e.onNext(AddressProvider.getCities(String.valueOf(province.id)));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<City>>() {
                    @Override
                    public void accept(final List<City> cities) throws Exception {
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        CityAdapter2 mAdapter = new CityAdapter2(cities);
                        mAdapter.setOnItemClickListener(new BaseHolder.MItemClickListener() {
                            @Override
                            public void onItemClick(BaseHolder holder, int position) {
                                // getCounties is called right away in the click, on the main
                                // thread. A null result means the city has no counties, so the
                                // pick ends with a null county. A non-null list, even an empty
                                // one, pushes the county level.
                                if (null == AddressProvider.getCounties(String.valueOf(cities.get(position).id))) {
                                    uploadAddr(province, cities.get(position), null);
                                    return;
                                }
                                Bundle b = new Bundle();
                                b.putInt(SHOW_WHAT, SHOW_COUNTY);
                                // The province is forwarded along with the city so the final
                                // result can carry all three levels.
                                b.putSerializable(PROVINCE, province);
                                b.putSerializable(CITY, cities.get(position));
                                AddrSelectFrag f = (AddrSelectFrag) Fragment.instantiate(getContext(), AddrSelectFrag.class.getName(), b);
                                getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_right_in, R.anim.slide_right_out)
                                        .replace(R.id.container, f)
                                        .show(f)
                                        .addToBackStack("county")
                                        .commitAllowingStateLoss();
                            }
                        });
                        binding.recyclerView.setAdapter(mAdapter);
                    }
                });

    }

    /**
     * 加载所有的县/区
     */
    private void showCounty(final Province province, final City city) {
        // Only city is checked here. province still reaches uploadAddr, which reads p.id, so a
        // county level needs both arguments.
        if (null == city) {
            AddrSelectFrag.this.getActivity().finish();
            return;
        }
        binding.toolbar.txtTitle.setText("所在县/区");

        Observable.create(new ObservableOnSubscribe<List<County>>() {
            @Override
            public void subscribe(ObservableEmitter<List<County>> e) throws Exception {
                e.onNext(AddressProvider.getCounties(String.valueOf(city.id)));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<County>>() {
                    @Override
                    public void accept(final List<County> counties) throws Exception {
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        CountyAdapter2 mAdapter = new CountyAdapter2(counties);
                        mAdapter.setOnItemClickListener(new BaseHolder.MItemClickListener() {
                            @Override
                            public void onItemClick(BaseHolder holder, int position) {
                                // A county tap always ends the pick. There is no deeper level.
                                uploadAddr(province, city, counties.get(position));
                            }
                        });
                        binding.recyclerView.setAdapter(mAdapter);
                    }
                });
    }

    /**
     * p and c are dereferenced for logging, so both must be non-null. county may be null when the
     * city had no counties, so receivers of the "county" extra must handle null. setResult is
     * called before finish so the caller gets RESULT_OK with these extras.
     */
    private void uploadAddr(Province p, City c, County county) {
        Log.e("res","uploadAddr: province--"+p.id);
        Log.e("res","uploadAddr:  city--"+c.id);
        if (county != null) {
            Log.e("res","uploadAddr: county--"+county.id);
        }
        Intent i = new Intent();
        Bundle b = new Bundle();
        b.putSerializable("province", p);
        b.putSerializable("city", c);
        b.putSerializable("county", county);
        i.putExtras(b);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    private void uploadAddr(Province p, City c) {
        Intent i = new Intent();
        i.putExtra("province", p.name);
        i.putExtra("city", c.name);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

    }


    private void over() {
    }


}
