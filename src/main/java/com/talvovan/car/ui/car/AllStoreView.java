/*
 * Lists the stores passed in by the previous screen, showing each one's name and its address with
 * its distance. Picking a row copies that store's name, address, distance, id, phone and
 * coordinates straight into the public fields of the live DetailCarView, found through its static
 * instance, and then closes this screen.
 */
package com.talvovan.car.ui.car;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.http.result.CarDetailsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The car's stores (the "listdata" extra, from DetailCarView). Picking one makes it the store of
 * the car's details screen: shown there, called, navigated to and ordered from.
 */
public class AllStoreView extends BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.all_store);
        setTitle("全部门店");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
        // The extra must be present, because the loop below dereferences the list. The cast is
        // unchecked.
        List<CarDetailsResult.DataBean.StoreModelBean> stores =
                (List<CarDetailsResult.DataBean.StoreModelBean>) getIntent().getSerializableExtra("listdata");
        List<Map<String, String>> rows = new ArrayList<>();
        for (CarDetailsResult.DataBean.StoreModelBean store : stores) {
            Map<String, String> row = new HashMap<>();
            row.put("name", store.getStoreName());
            // The second line of each row is the address, two spaces, then the distance as the
            // server sent it. A distance of 3.2, for example, shows as "...  3.2km".
            row.put("address", store.getAddress() + "  " + store.getDistance() + "km");
            rows.add(row);
        }
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "address"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // position indexes both rows and stores, because rows were built in the list's order.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            CarDetailsResult.DataBean.StoreModelBean store = stores.get(position);
            // If no details screen instance is set, the pick is dropped and this screen simply
            // closes.
            DetailCarView details = DetailCarView.getInstance;
            if (details != null) {
                details.storeName.setText(store.getStoreName());
                details.storeAddress.setText(store.getAddress());
                details.storeJuli.setText("距离您当前位置" + store.getDistance() + "km");
                details.storeId = store.getStoreID();
                details.storePhone = store.getStoreTel();
                details.Longitude = store.getLongitude();
                details.Latitude = store.getLatitude();
                details.Address = store.getAddress();
            }
            finish();
        });
    }
}
