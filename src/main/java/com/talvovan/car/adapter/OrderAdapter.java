/*
 * Shows a list of orders in a RecyclerView, one row per element of a list the caller owns, and
 * maps each order's state string to which buttons are shown, enabled and labelled.
 * onCreateViewHolder inflates a row and lets ButterKnife fill the holder. onBindViewHolder then
 * sets every view from the order at that position and attaches click handlers. These handlers open
 * other screens with the order's fields as Intent extras, call back into the hosting OrderActivity
 * or OrderView, or open the dialog built by showDialog. The dialog posts a request through
 * HttpServiceClient and, when the result state is 0, makes the host reload from page 1. Row clicks
 * reach a single optional listener through onClick, using the position stored as the row's tag.
 */
package com.talvovan.car.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvovan.car.HetongActivity;
import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.OrderResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.mine.OrderActivity;
import com.talvovan.car.ui.mine.OrderView;
import com.talvovan.car.ui.mine.RateView;
import com.talvovan.car.ui.mine.UploadView;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.wxapi.WXPayEntryActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is its own click listener for whole rows; onCreateViewHolder registers it on each
 * row view.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder>  implements View.OnClickListener{
    /**
     * Used for inflating and for starting activities, and checked with instanceof OrderActivity to
     * choose between that activity and the static OrderView.getInstance for delete, confirm and
     * reload calls.
     */
    public Context c;
    /**
     * Stays null until one of the two setters is called; row clicks before then are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    @Override
    public void onClick(View v) {
        if(mOnItemClickListener!=null){
            // The cast relies on onBindViewHolder having replaced the holder tag set in
            // onCreateViewHolder with the Integer position.
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }
    /**
     * Has the same effect as setOnClickListener below: both write the one listener field, so
     * whichever is called last wins.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }


    public void setOnClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

    /**
     * The constructor replaces this empty list with the caller's own list. Later changes the
     * caller makes to that list are therefore what getItemCount and onBindViewHolder see, and a
     * null list makes getItemCount throw NullPointerException.
     */
    List<OrderResult.DataBean> listData = new ArrayList<>();

    public OrderAdapter(Context context, List<OrderResult.DataBean> list) {
        this.c = context;
        this.listData = list;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it itself.
        View v = LayoutInflater.from(c).inflate(R.layout.item_order, parent,false);
        OrderAdapter.MyViewHolder holder = new OrderAdapter.MyViewHolder(v);
        v.setOnClickListener(this);
        // This holder tag is temporary. onBindViewHolder overwrites it with the position, which is
        // what onClick expects.
        v.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // "1".equals(...) keeps a null getTuikuanState from throwing; any value other than "1"
        // hides tuikuan.
        if("1".equals(listData.get(position).getTuikuanState())){
            holder.tuikuan.setVisibility(View.VISIBLE);
        }else {
            holder.tuikuan.setVisibility(View.GONE);
        }


        // Loading through the application context ties the image request to the application's
        // lifecycle rather than to the hosting activity's.
        Glide.with(c.getApplicationContext()).load(listData.get(position).getMasterGraph()).into(holder.img);
        // getCarType3Name must not be null here. When it contains the marker text, the row shows
        // getRemark wrapped in full-width parentheses instead of the type name; for example, a
        // remark X becomes "（X）".
        if(listData.get(position).getCarType3Name().contains("定制")){
            holder.name.setText("（"+listData.get(position).getRemark()+"）");
        }else {
            holder.name.setText(listData.get(position).getCarType3Name());
        }

        // Concatenating with "" turns whatever getDeposit returns into text without a cast.
        holder.tvDjPrice.setText(listData.get(position).getDeposit()+"");

        // A null or empty getCPrice shows placeholder text. The same test inside case "3" decides
        // whether hetong and btnPaySf become usable.
        if(listData.get(position).getCPrice()==null||"".equals(listData.get(position).getCPrice())){
            holder.tvSfPrice.setText("请等待");
        }else {
            holder.tvSfPrice.setText(listData.get(position).getCPrice());
        }


        // A switch on a String throws NullPointerException if getState returns null. Every branch
        // sets the state text, the delete visibility, hetong, shangchuan, sf_layout, and the
        // background and enabled flag of all four buttons. This matters because holders are
        // reused, and a row would otherwise keep the look of the order last bound to it. Across
        // the branches, btnPayDingjin is enabled only for "-2" and the default, btnPaySf only for
        // "3" with a price, btnConfim only for "5", and btnRate only for "6".
        switch (listData.get(position).getState()) {
            case "-1":
                holder.state.setText("已取消");
                holder.delete.setVisibility(View.VISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps sf_layout's space in the row while hiding it.
                holder.sf_layout.setVisibility(View.INVISIBLE);

                break;
            // Gives the same settings as the default branch, except that btnPayDingjin's text is
            // also set here.
            case "-2":
                holder.state.setText("已下单");
                holder.delete.setVisibility(View.VISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.click_25_bg);
                holder.btnPayDingjin.setText("付定金");
                holder.btnPayDingjin.setEnabled(true);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.btnRate.setText("去评价");
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.GONE);
                holder.sf_layout.setVisibility(View.INVISIBLE);
                break;
            // "1", "33" and "2" set identical views and differ only in the state text. These three
            // are the only states where shangchuan is visible.
            case "1":
                holder.state.setText("定金已付");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已付款");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.btnRate.setText("去评价");
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.VISIBLE);
                holder.sf_layout.setVisibility(View.INVISIBLE);
                break;
            case "33":
                holder.state.setText("资质不通过");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已付款");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.btnRate.setText("去评价");
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.VISIBLE);
                holder.sf_layout.setVisibility(View.INVISIBLE);
                break;

            case "2":
                holder.state.setText("资质审核中");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已付款");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.btnRate.setText("去评价");
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.VISIBLE);
                holder.sf_layout.setVisibility(View.INVISIBLE);
                break;
            // Only state "3" reads getCPrice to decide the buttons. With no price, btnPaySf stays
            // disabled and hetong hidden; with one, both become usable.
            case "3":
                holder.state.setText("待付首付");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已付款");
                holder.btnPayDingjin.setEnabled(false);

                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.btnRate.setText("去评价");
                holder.shangchuan.setVisibility(View.GONE);

                if(listData.get(position).getCPrice()==null||"".equals(listData.get(position).getCPrice())){
                    holder.hetong.setVisibility(View.GONE);

                    holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                    holder.btnPaySf.setText("付首付");
                    holder.btnPaySf.setEnabled(false);
                }else {
                    holder.hetong.setVisibility(View.VISIBLE);

                    holder.btnPaySf.setBackgroundResource(R.drawable.click_25_bg);
                    holder.btnPaySf.setText("付首付");
                    holder.btnPaySf.setEnabled(true);
                }
                holder.sf_layout.setVisibility(View.VISIBLE);
                break;
            // hetong is shown here unconditionally; the only other state that shows it is "3" with
            // a price. From this state on, sf_layout is visible.
            case "4":
                holder.state.setText("首付已付");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已付款");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setText("已付款");
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.btnRate.setText("去评价");
                holder.hetong.setVisibility(View.VISIBLE);
                holder.shangchuan.setVisibility(View.GONE);
                holder.sf_layout.setVisibility(View.VISIBLE);
                break;
            // The only state where btnConfim is enabled; its handler below sends the order ID to
            // the host's confim.
            case "5":
                holder.state.setText("车辆已安排");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已付款");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setText("已付款");
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.click_25_bg);
                holder.btnConfim.setEnabled(true);
                holder.btnRate.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.btnRate.setText("去评价");
                holder.shangchuan.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.sf_layout.setVisibility(View.VISIBLE);
                break;
            // The only state where btnRate is enabled, which opens RateView through the handler
            // below.
            case "6":
                holder.state.setText("已提车");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已付款");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setText("已付款");
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.click_25_bg);
                holder.btnRate.setEnabled(true);
                holder.btnRate.setText("去评价");
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.GONE);
                holder.sf_layout.setVisibility(View.VISIBLE);
                break;
            case "7":
                holder.state.setText("订单完成");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已付款");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setText("已付款");
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setText("已评价");
                holder.btnRate.setEnabled(false);
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.GONE);
                holder.sf_layout.setVisibility(View.VISIBLE);
                break;
            case "8":
                holder.state.setText("退款中");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("付定金");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setText("付首付");
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setText("去评价");
                holder.btnRate.setEnabled(false);
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.GONE);
                holder.sf_layout.setVisibility(View.VISIBLE);
                break;
            case "9":
                holder.state.setText("已退款");
                holder.delete.setVisibility(View.INVISIBLE);
                holder.btnPayDingjin.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPayDingjin.setText("已退款");
                holder.btnPayDingjin.setEnabled(false);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setText("已退款");
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnRate.setText("去评价");
                holder.btnRate.setEnabled(false);
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.GONE);
                holder.sf_layout.setVisibility(View.VISIBLE);
                break;
            // Any state string not listed above falls here. It gets the same buttons as "-2":
            // delete visible and btnPayDingjin enabled.
            default:
                holder.state.setText("已下单");
                holder.delete.setVisibility(View.VISIBLE);
                holder.btnPayDingjin.setBackgroundResource( R.drawable.click_25_bg);
                holder.btnPayDingjin.setEnabled(true);
                holder.btnPaySf.setBackgroundResource(R.drawable.unclick_25_bg);
                holder.btnPaySf.setEnabled(false);
                holder.btnConfim.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnConfim.setEnabled(false);
                holder.btnRate.setBackgroundResource( R.drawable.unclick_25_bg);
                holder.btnRate.setEnabled(false);
                holder.btnRate.setText("去评价");
                holder.hetong.setVisibility(View.GONE);
                holder.shangchuan.setVisibility(View.GONE);
                holder.sf_layout.setVisibility(View.INVISIBLE);

                break;
        }

        /**
         * 订单删除
         */
        holder.delete.setOnClickListener(v->{
            // position is the value captured when this row was bound, and listData.get(position)
            // is read when the click happens. With an OrderActivity as context the call goes to
            // that activity; otherwise it goes to the static OrderView.getInstance, so that field
            // must be set whenever the adapter runs under any other context.
            if (c instanceof OrderActivity) {
                ((OrderActivity) c).deleteOrder(listData.get(position).getID());
            } else {
                OrderView.getInstance.deleteOrder(listData.get(position).getID());
            }
        });

        /**
         * 确认提车
         */
        holder.btnConfim.setOnClickListener(v->{
            // Uses the same host dispatch as the delete handler above.
            if (c instanceof OrderActivity) {
                ((OrderActivity) c).confim(listData.get(position).getID());
            } else {
                OrderView.getInstance.confim(listData.get(position).getID());
            }
        });


        /**
         * 补充资料
         */
        holder.shangchuan.setOnClickListener(v->{
            // The order ID goes to UploadView under "order_id".
            Intent intent = new Intent(c, UploadView.class);
            intent.putExtra("order_id", listData.get(position).getID());
            c.startActivity(intent);
        });

        /**
         * 合同
         */
        holder.hetong.setOnClickListener(v->{
            Intent intent = new Intent(c, HetongActivity.class);
            intent.putExtra("title", "购车合同");
            intent.putExtra("url", "https://www.auto-orders.example/Hetong/HT/");
            // orderID is passed as text through concatenation with "", unlike order_id in the
            // other Intents, which keep getID's own type.
            intent.putExtra("orderID", listData.get(position).getID()+"");
            c.startActivity(intent);
        });

        /**
         * 付款
         */
        holder.btnPayDingjin.setOnClickListener(v -> {
            // Opens WXPayEntryActivity for the first payment with getOrderNo and getDeposit.
            // isDingjin is not put, so the receiver gets whatever default it reads.
            Intent intent = new Intent(c, WXPayEntryActivity.class);
            intent.putExtra("order_no", listData.get(position).getOrderNo());
            intent.putExtra("order_id",listData.get(position).getID());
            intent.putExtra("price",listData.get(position).getDeposit());
            intent.putExtra("carPrice",listData.get(position).getCarPrice());
            c.startActivity(intent);

        });

        holder.btnPaySf.setOnClickListener(v -> {
            Intent intent = new Intent(c, WXPayEntryActivity.class);
            // Unlike the btnPayDingjin handler, this one sends isDingjin false, getCarOrderNoS as
            // order_no and getCPrice as price. The same screen can therefore tell which payment it
            // is making.
            intent.putExtra("isDingjin", false);
            intent.putExtra("order_no", listData.get(position).getCarOrderNoS());
            intent.putExtra("order_id",listData.get(position).getID());
            intent.putExtra("price",listData.get(position).getCPrice());
            intent.putExtra("carPrice",listData.get(position).getCarPrice());
            c.startActivity(intent);

        });

        /**
         * 评价
         */
        holder.btnRate.setOnClickListener(v -> {
            // RateView receives the order ID under "id" rather than "order_id".
            Intent intent = new Intent(c, RateView.class);
            intent.putExtra("id", listData.get(position).getID());
            c.startActivity(intent);
        });

        /**
         * 退款
         */
        holder.tuikuan.setOnClickListener(v -> showDialog(listData.get(position).getID()));







        // Stored last so it replaces the holder tag from onCreateViewHolder; onClick casts this
        // tag to int to report the row position. It is rewritten on every bind, so a recycled row
        // reports its new position.
        holder.itemView.setTag(position);
    }

    /**
     * Builds a cancelable dialog from R.layout.back_money and sends a request only after both
     * et_money and et_content hold non-blank text. orderId is the ID of the row whose tuikuan was
     * clicked.
     */
    private void showDialog(String orderId){
        final Dialog dialog = new Dialog(c);
        dialog.setCancelable(true);
        // Inflated with a null parent because the dialog has no container yet; the MATCH_PARENT
        // width and WRAP_CONTENT height are given in setContentView instead.
        View view = LayoutInflater.from(c).inflate(R.layout.back_money, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText
                et_content =view. findViewById(R.id.et_content);
        TextView
                et_money = view.findViewById(R.id.et_money);

        Button
                ok = view.findViewById(R.id.ok);
        // Replacing the window background with transparent leaves only the inflated layout's own
        // background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ok.setOnClickListener(v -> {
            // The checks run in order, et_money first, and each compares the trimmed text, so
            // input of only spaces counts as empty. The first empty field shows a warning and
            // returns without sending.
            if("".equals(et_money.getText().toString().trim())){
                Toasty.warning(c,"请输入退款金额",Toast.LENGTH_SHORT,true).show();
                return;
            }

            if("".equals(et_content.getText().toString().trim())){
                Toasty.warning(c,"请输入退款原因",Toast.LENGTH_SHORT,true).show();
                return;
            }

            // A fresh timestamp and 10-character nonce are produced on every submit, and the
            // signature is computed from both. OK stays off until the answer is a failure.
            String timestamp = HUtils.getTime();
            String nonce = HUtils.getRandomString(10);
            String signature = HUtils.getSignature(timestamp, nonce);
            ok.setEnabled(false);
            // The amount is sent trimmed, but the reason is sent as typed, including leading and
            // trailing spaces. subscribeOn(io) keeps the call off the main thread, and
            // observeOn(mainThread) brings the callbacks back to it, where the toasts, dialog and
            // button can be touched.
            HttpServiceClient.getInstance().Tuikuan(orderId, et_money.getText().toString().trim(), et_content.getText().toString(), signature, timestamp, nonce)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<Result>() {
                        @Override
                        public void onNext(Result result) {
                            // State 0 is the success path. The message is shown, the dialog
                            // closes, and the host's pageIndex is reset to 1 before initData, so
                            // the list reloads from its first page. Any other state shows the
                            // server's message and leaves the dialog open.
                            if (result.getState() == 0) {
                                Toasty.warning(c, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                               dialog.dismiss();
                                if (c instanceof OrderActivity) {
                                    ((OrderActivity) c).pageIndex = 1;
                                    ((OrderActivity) c).initData();
                                } else {
                                    OrderView.getInstance.pageIndex = 1;
                                    OrderView.getInstance.initData();
                                }
                            } else {
                                Toasty.warning(c, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                                ok.setEnabled(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows the exception message and keeps the dialog
                            // open with its input, so the user can press OK again.
                            Toasty.warning(c, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                            ok.setEnabled(true);
                        }

                        // Nothing to do here, since the single response is handled in onNext.
                        @Override
                        public void onComplete() {

                        }
                    });
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list each time, so notifying after a change to that list updates the
        // count.
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so it moves with the row when items are inserted or removed
        // instead of following the order.
        return position;
    }

    /**
     * Fields are package-private and non-final because the binding class writes them in its
     * constructor and nulls them in unbind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete)
        RelativeLayout delete;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.tuikuan)
        TextView tuikuan;
        @BindView(R.id.shangchuan)
        TextView shangchuan;
        @BindView(R.id.hetong)
        TextView hetong;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tv_dj_price)
        TextView tvDjPrice;
        @BindView(R.id.btn_pay_dingjin)
        TextView btnPayDingjin;
        @BindView(R.id.tv_sf_price)
        TextView tvSfPrice;
        @BindView(R.id.btn_pay_sf)
        TextView btnPaySf;
        @BindView(R.id.btn_confim)
        TextView btnConfim;
        @BindView(R.id.btn_rate)
        TextView btnRate;
        @BindView(R.id.sf_layout)
        LinearLayout sf_layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView and throws if any id is missing. The
            // returned Unbinder is not kept, so these fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
