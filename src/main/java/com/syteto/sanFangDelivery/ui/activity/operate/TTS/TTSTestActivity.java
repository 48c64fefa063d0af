/*
 * Speaks typed text aloud with Android's TextToSpeech engine. initView creates the engine with the
 * activity as its init listener, and onInit then sets Chinese, pitch and rate. Each play tap
 * speaks the field's current text, and onDestroy shuts the engine down.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.TTS;

import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class TTSTestActivity extends BizActivity implements TextToSpeech.OnInitListener{


    @BindView(R.id.input_et)
    EditText input_et;
    @BindView(R.id.play_btn)
    Button play_btn;
    private TextToSpeech textToSpeech;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ttstest;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("TTS测试");
        textToSpeech = new TextToSpeech(this,this);
    }

    @OnClick(R.id.play_btn)
    void playAction(){
        // QUEUE_FLUSH drops any speech still queued or playing, so each tap replaces the previous
        // utterance instead of following it.
        textToSpeech.speak(input_et.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(Locale.CHINA);
            // Pitch and rate are applied even when the language check below fails; that case only
            // shows a toast.
            ttsParam();
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "语音包丢失或语音不支持", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // Releases the engine before the activity goes; the null check covers a destroy that
            // comes before initView created it.
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    private void ttsParam() {
        // 音调：这个值小于1，声音会变得低沉；这个值大于1声音会变得高昂
        textToSpeech.setPitch(1.4f);
        // 速度：这个值小于1，语速会变慢；这个值大于1，语速会变快
        textToSpeech.setSpeechRate(1.2f);
    }
}
