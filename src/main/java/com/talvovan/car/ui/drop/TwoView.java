/*
 * Builds a brand-picker panel: a ListView with a fixed header row, filled from a server brand list
 * sorted by pinyin, plus a letter index bar that jumps the list. secView inflates the view, starts
 * the request and wires both listeners. The request fills contactsArrayList asynchronously on the
 * main thread and only then sets the adapter. Taps report source code 2 with either a fixed header
 * label or the brand name. Because the header occupies ListView position 0, each data index is
 * shifted by one between contactsArrayList and the ListView.
 */
package com.talvovan.car.ui.drop;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.talvovan.car.R;
import com.talvovan.car.adapter.ContactAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.BrandResult;
import com.talvovan.car.ui.pojo.Contacts;
import com.talvovan.car.ui.view.MyQuickIndexBar;
import com.talvovan.car.utils.HUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class TwoView {

    private Context context;

    private ListView listView;

    private MyQuickIndexBar my_quick_index_bar;

    /**
     * Stays empty until the brand request succeeds; it backs the adapter and is the source for
     * both index-bar and tap lookups.
     */
    private ArrayList<Contacts> contactsArrayList;

    private MyItemClickListener listener;

    /**
     * Handler() binds to the constructing thread's Looper, so TwoView must be built on a thread
     * that has one, such as the main thread.
     */
    private Handler handler;

    /**
     * True while a letter was touched within the last second; cleared by the delayed runnable in
     * showCurrentWord.
     */
    private boolean isScale;

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public TwoView(Context context){
        contactsArrayList = new ArrayList<>();
        handler = new Handler();
        isScale = false;
        this.context = context;
    }

    public View secView() {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_sec, null);

        my_quick_index_bar = (MyQuickIndexBar) v.findViewById(R.id.my_quick_index_bar);

        listView = (ListView) v.findViewById(R.id.listview);

        View headerView = LayoutInflater.from(context).inflate(R.layout.item_contacts, null, false);

        // The header takes position 0, which is why the index bar selects i + 1 and the click
        // handler subtracts 1.
        listView.addHeaderView(headerView);

        // The request is asynchronous; secView returns before the list is filled.
        getAllBrand();

        // 绑定关系
        my_quick_index_bar.setOnTouchIndexListener(new MyQuickIndexBar.onTouchIndexListener() {

            @Override
            public void onTouchIndex(String letter) {
                // Scans in sorted order and stops at the first brand whose pinyin starts with the
                // touched letter; with A at index 0 and B at index 1, touching B selects ListView
                // position 2 because of the header.
                for (int i = 0; i < contactsArrayList.size(); i++) {
                    String firstPinyin = contactsArrayList.get(i).getPinYin().charAt(0) + "";
                    if (letter.equals(firstPinyin)) {
                        listView.setSelection(i + 1);
                        break;
                    } else if("全部".equals(firstPinyin)){
                        listView.setSelection(0);
                        break;
                    }

                }

                //中间的小尺寸的文本显示
                showCurrentWord(letter);
            }
        });

        listView.setOnItemClickListener(new mClick());

        return v;
    }

    /**
     * Works as a debounce: removing pending callbacks before posting keeps isScale true until one
     * second after the last touch, so touches at 0 ms and 600 ms clear it at about 1600 ms.
     */
    private void showCurrentWord(String letter) {
        if (isScale == false) {
            isScale = true;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isScale = false;
            }
        }, 1000);
    }

    private class mClick implements AdapterView.OnItemClickListener{


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header row, so position n maps to contactsArrayList index n - 1.
            if(position==0){
                listener.onItemClick(view,2,"全部品牌");
            }else {
                listener.onItemClick(view,2,contactsArrayList.get(position - 1).getName());
            }
        }
    }
    //获取服务器中所有的品牌信息
    private void getAllBrand() {
        // A fresh timestamp, 10-character random nonce and a signature derived from both are sent
        // with each request.
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String signature = HUtils.getSignature(timestamp, nonce);
        // Network work runs on the io scheduler and results arrive on the main thread, so onNext
        // may touch the ListView.
        HttpServiceClient.getInstance()
                .getAllBrand(signature,timestamp,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BrandResult>() {

                    @Override
                    public void onNext(BrandResult value) {
                        // State 0 means success; any other state shows the server's message
                        // instead.
                        if (value.getState()==0){
                            //填充字母表的数据
                            for (int i = 0; i < value.getData().size(); i++){
                                String name = value.getData().get(i).getBrandName();
                                Log.e("TwoView",name+value.getData().get(i).getID());
                                Contacts contacts = new Contacts(name);
                                contacts.setId(value.getData().get(i).getID());
                                contacts.setIcon(value.getData().get(i).getPicUrl());
                                contactsArrayList.add(contacts);
                            }
                            //将联系人按照拼音进行排序
                            Collections.sort(contactsArrayList);
                            listView.setAdapter(new ContactAdapter(context, contactsArrayList));
                        }else {
                            Toasty.warning(context,value.getMessage(),Toast.LENGTH_SHORT,true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays empty and only the throwable's message is
                        // shown.
                        Toasty.warning(context,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
