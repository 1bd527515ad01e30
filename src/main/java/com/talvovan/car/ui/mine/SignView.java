/*
 * Lets the user sign on a drawing pad and sends the signature with the order id. onCreate reads
 * orderID once and places a Pad in the sign_pad frame, and both buttons act on that pad.
 * Submitting turns the pad into a bitmap, then into Base64, and calls SignHetong on an io thread.
 * The answer comes back on the main thread, where it is shown and may close the screen.
 */
package com.talvovan.car.ui.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.Base64BitmapUtil;
import com.talvovan.car.utils.HUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Signs the purchase contract of the order in the "orderID" extra (from HetongActivity): the
 * user signs on the pad, and the signature goes to the server as a Base64 image.
 */
public class SignView extends BaseView {
    private Pad pad;
    private String orderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sign);
        setTitle("签署合同");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
        // If the extra is absent, orderID is null and is sent as it is.
        orderID = getIntent().getStringExtra("orderID");
        pad = new Pad(this);
        ((FrameLayout) findViewById(R.id.sign_pad)).addView(pad);
        findViewById(R.id.btn_clear).setOnClickListener(v -> pad.clear());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // An untouched or cleared pad is not sent, and only a warning toast is shown.
        if (pad.isEmpty()) {
            Toasty.warning(this, "请先签名", Toast.LENGTH_SHORT, true).show();
            return;
        }
        // A fresh timestamp and a 10-character random string are made for each submit. The same
        // two values go into getSignature and are also sent on their own next to the signature.
        String timestamp = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        HttpServiceClient.getInstance()
                .SignHetong(orderID, Base64BitmapUtil.bitmapToBase64(pad.getBitmap()), HUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        Toasty.warning(SignView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        // The server's message is shown either way, but only state 0 closes the
                        // screen. Any other state keeps the pad, so the user can clear it and sign
                        // again.
                        if (result.getState() == 0) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed call the error message is shown and the screen stays open.
                        Toasty.warning(SignView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** A white pad that draws the finger's strokes in black. */
    static class Pad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Pad(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // 4 dp in pixels; for example, density 3 gives a 12 px stroke.
            paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // DOWN starts a new subpath, so separate strokes are not joined by a line. MOVE
            // extends the current stroke, and other actions add nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the MOVE events that follow the DOWN keep
            // arriving here.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        boolean isEmpty() {
            return path.isEmpty();
        }

        void clear() {
            // Empties the path, so isEmpty is true again and submit refuses until the user signs
            // again.
            path.reset();
            invalidate();
        }

        /** The pad as it shows: the strokes on white. */
        Bitmap getBitmap() {
            // createBitmap needs a width and height above zero, so this only works once the pad
            // has been laid out.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            // draw paints the white background before onDraw adds the strokes, so the image is not
            // transparent behind the signature.
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
