/*
 * Shows the sign-off record for one waybill: the order number, the sign date and a signature
 * picture fetched over HTTP. The caller sets detailBean before the fragment resumes. Each onResume
 * runs loadData, which either shows the no-signature text or starts an asynchronous OkHttp
 * download. The download callback runs off the main thread, so it passes the image bytes to
 * handler, which decodes and displays them on its own looper thread.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.view.ToastTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Order_Receiver_fragment  extends BaseFragment{
    @BindView(R.id.sign_imageview)
    ImageView sign_imageview;
    @BindView(R.id.orderno_tv)
    TextView orderno_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.nosign_tv)
    TextView nosign_tv;
    /**
     * Message codes that handler switches on in msg.what.
     */
    private static final int SUCCESS=1;
    private static final int FALL=2;
    /**
     * Cached root view, inflated once and returned on every later onCreateView call.
     */
    private View view ;
    public List<TrackInfoNodeBean> nodeBeans = new ArrayList<>() ;
    /**
     * Must be set before onResume. loadData reads it with no null check, and no try/catch
     * surrounds it here.
     */
    public TrackInfoDetailBean detailBean ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null){
            super.onCreateView(inflater,container,savedInstanceState);
            view=inflater.inflate(R.layout.order_receiver_fragment,null);
            ButterKnife.bind(this,view);
        }
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the fragment re-reads the bean and downloads the
        // picture again.
        loadData();
    }

    private void loadData() {
        // Prepends the label 运单号: to the order number; a null number shows up as the text "null".
        orderno_tv.setText("运单号:"+detailBean.getOrderNo());
        time_tv.setText(detailBean.getSignDate());
        // A null URL, or one OkHttp can't parse (empty, or with no http/https address), hides
        // the image and shows the no-signature text.
        if (detailBean.getPicUrl()==null||HttpUrl.parse(detailBean.getPicUrl())==null){
            sign_imageview.setVisibility(View.GONE);
            nosign_tv.setVisibility(View.VISIBLE);

        }else {

            // The image view becomes visible before the download finishes, so it keeps any earlier
            // bitmap until the response arrives.
            sign_imageview.setVisibility(View.VISIBLE);
            nosign_tv.setVisibility(View.GONE);
            //加载电子签收单
            OkHttpClient okHttpClient=new OkHttpClient();
            Request request=new Request.Builder().url(detailBean.getPicUrl()).build();
            Call call=okHttpClient.newCall(request);
            // enqueue returns at once; both callbacks run later on an OkHttp worker thread, not
            // the main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Connection and I/O failures end here with a toast, and the image view stays
                    // visible with its previous content.
                    ToastTools.showToast("图片加载失败");

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The whole body is read whatever the status code, so the bytes of an error
                    // response also reach the decoder.
                    byte[] pictrue_bt=response.body().bytes();
                    // Sending the bytes through handler moves the view update off this worker
                    // thread and onto the handler's looper.
                    Message message=handler.obtainMessage();
                    message.obj=(byte[])pictrue_bt;
                    message.what=SUCCESS;
                    handler.sendMessage(message);
                }
            });

        }

    }
  /**
   * The no-argument Handler attaches to the looper of the thread that constructs the fragment. It
   * receives the downloaded bytes in msg.obj.
   */
  Handler handler=new Handler(){
      @Override
        public void handleMessage(Message msg){
          Bitmap bitmap;
          switch (msg.what) {
              case SUCCESS:
                  byte[] Picture = (byte[]) msg.obj;
                  // decodeByteArray returns null when the bytes are not a decodable image, and
                  // setting a null bitmap clears the picture.
                  bitmap = BitmapFactory.decodeByteArray(Picture, 0, Picture.length);
                  sign_imageview.setImageBitmap(bitmap);
                  break;
              // Shows a network-error toast when a message carries the FALL code.
              case FALL:
                  ToastTools.showToast("网络出现错误");
                  break;

          }
      }
    };
}
