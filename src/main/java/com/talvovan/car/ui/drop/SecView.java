/*
 * Builds a brand picker: it inflates layout_sec, adds a header row, fetches all brands off the
 * main thread, sorts them and shows them through ContactAdapter. Touching a letter on the index
 * bar jumps to the first brand whose pinyin starts with it and pops that letter up in tv_text,
 * which shrinks away one second after the last touch. Tapping a row reports group 2 with "全部品牌"
 * for the header or the brand's name otherwise. contactsArrayList is shared by the fetch, the
 * index lookup and the click handler, so its sorted order has to match the adapter's rows.
 */
package com.talvovan.car.ui.drop;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvovan.car.R;
import com.talvovan.car.adapter.ContactAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.BrandResult;
import com.talvovan.car.ui.pojo.Contacts;
import com.talvovan.car.ui.view.MyQuickIndexBar;
import com.talvovan.car.utils.HUtils;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class SecView {
    private Context context;
    /**
     * Stays empty until the brand request succeeds, so index touches before then only show the
     * letter.
     */
    private ArrayList<Contacts> contactsArrayList = new ArrayList<>();

    private TextView tv_text;
    private ListView listView;//展示所有的联系人
    private MyItemClickListener listener;
    /**
     * Posts the delayed hide of the floating letter; showCurrentWord clears it on every touch.
     */
    private Handler handler = new Handler();
    private MyQuickIndexBar my_quick_index_bar;
    /**
     * True while the letter is shown or growing, so repeated touches don't restart the grow
     * animation.
     */
    private boolean isScale = false;

    public SecView(Context context) {
        this.context = context;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public View secView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sec, null);
        my_quick_index_bar = (MyQuickIndexBar) view.findViewById(R.id.my_quick_index_bar);
        listView = (ListView) view.findViewById(R.id.listview);
        // The header takes list position 0, so every brand row is one position ahead of its index in
        // contactsArrayList.
        View header = LayoutInflater.from(context).inflate(R.layout.item_contacts, null, false);

        listView.addHeaderView(header);


        tv_text = (TextView) view.findViewById(R.id.tv_text);

        // The request only starts here; its result is handled later on the main thread, after the
        // listeners below are set.
        getAllBrand();

        // 设置监听
        my_quick_index_bar.setOnTouchIndexListener(new MyQuickIndexBar.onTouchIndexListener() {
            @Override
            public void onTouchIndex(String word) {
                // This is a linear scan over the sorted list that stops at the first match. For
                // example, with [Audi, BMW] and word "B", i is 1 and the selection is position 2,
                // one past the header.
                for (int i = 0; i < contactsArrayList.size(); i++) {
                    String firstPinyin = contactsArrayList.get(i).getPinYin().charAt(0) + "";
                    if (word.equals(firstPinyin)) {
                        listView.setSelection(i + 1);// 跳到ListView位置
                        break;
                    } else if ("全部".equals(firstPinyin)) {
                        listView.setSelection(0);
                        break;
                    }
                }
                showCurrentWord(word);// 显示当前触摸的是哪一个字母
            }
        });
        // The letter starts at zero scale, so it stays hidden until the first touch grows it.
        ViewHelper.setScaleX(tv_text, 0.0f);// 设置x轴的缩放比例为0
        ViewHelper.setScaleY(tv_text, 0.0f);// 设置y轴的缩放比例为0

        listView.setOnItemClickListener(new mClick());

        return view;
    }

    private class mClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header row, which stands for all brands.
            if (position == 0) {
                listener.onItemClick(view, 2, "全部品牌");
            } else {
                // Subtracting one undoes the header offset; list position 3 reads
                // contactsArrayList index 2.
                listener.onItemClick(view, 2, contactsArrayList.get(position - 1).getName());
            }
        }
    }

    /**
     * 触摸监听返回当前的字母
     */
    private void showCurrentWord(String word) {
        tv_text.setText(word);
        if (!isScale) {// 判断当前是否执行过动画，若没有，则执行动画
            isScale = true;
            ViewPropertyAnimator.animate(tv_text).scaleX(1).setInterpolator(new OvershootInterpolator()).setDuration(350).start();
            ViewPropertyAnimator.animate(tv_text).scaleY(1).setInterpolator(new OvershootInterpolator()).setDuration(350).start();
        }
        // Dropping the pending hide keeps the letter visible while the finger moves, so only the
        // last touch's hide runs, 1000 ms later.
        handler.removeCallbacksAndMessages(null);// 每次触摸就把之前的handler里面的消息删除
        handler.postDelayed(new Runnable() {// 1秒后隐藏当前字母
            @Override
            public void run() {
                ViewPropertyAnimator.animate(tv_text).scaleX(0).setInterpolator(new OvershootInterpolator()).setDuration(350).start();
                ViewPropertyAnimator.animate(tv_text).scaleY(0).setInterpolator(new OvershootInterpolator()).setDuration(350).start();
                // The flag is reset as the shrink starts, so a touch during the 350 ms shrink
                // grows the letter again.
                isScale = false;
            }
        }, 1000);
    }

    /**
     * 获取所有品牌
     */
    private void getAllBrand() {
        String randomMC = com.talvovan.car.config.Context.RANDOM;
        String timestamp = HUtils.getTime();
        // The signature is built from the same timestamp that is sent with the request.
        String signature = HUtils.getSignature(timestamp);
        HttpServiceClient.getInstance().getAllBrand(signature, timestamp, randomMC)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BrandResult>() {
                    @Override
                    public void onNext(BrandResult entity) {
                        // State 0 means success; any other state is shown as a toast with its
                        // message.
                        if (entity.getState() == 0) {
                            for (int i = 0; i < entity.getData().size(); i++) {
                                String name = entity.getData().get(i).getBrandName();
                                Contacts contacts = new Contacts(name);
                                contacts.setId(entity.getData().get(i).getID());
                                contacts.setIcon(entity.getData().get(i).getPicUrl());
                                contactsArrayList.add(contacts);
                            }
                            // Sorting uses Contacts' own compareTo. The index bar lookup depends
                            // on this order, because it picks the first match for each letter.
                            Collections.sort(contactsArrayList);// 排序
                            // The adapter is set only after sorting, so row positions line up with
                            // list indexes.
                            listView.setAdapter(new ContactAdapter(context, contactsArrayList));
                        } else {
                            Toast.makeText(context, entity.getState() + "===" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the list is left without an adapter and only
                        // the message is shown.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
