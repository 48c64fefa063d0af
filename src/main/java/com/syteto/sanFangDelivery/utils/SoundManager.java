package com.syteto.sanFangDelivery.utils;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Scan feedback sounds. The app ships no sound files, so each result plays its own system tone:
 * one beep for success, two for a repeated order, error tones for the failures.
 */
public class SoundManager {

    private static final int VOLUME = 100;
    private static final int SHORT_MS = 150;
    private static final int LONG_MS = 400;

    private static volatile SoundManager instance;

    private ToneGenerator toneGenerator;

    private SoundManager() {
    }

    public static SoundManager getInstance() {
        if (instance == null) {
            synchronized (SoundManager.class) {
                if (instance == null) {
                    instance = new SoundManager();
                }
            }
        }
        return instance;
    }

    /** Scan accepted. */
    public void success() {
        play(ToneGenerator.TONE_PROP_BEEP, SHORT_MS);
    }

    /** Scan or action failed. */
    public void failure() {
        play(ToneGenerator.TONE_PROP_NACK, LONG_MS);
    }

    /** The scanned code is not in a valid format. */
    public void formatErrorSound() {
        play(ToneGenerator.TONE_CDMA_ABBR_ALERT, LONG_MS);
    }

    /** The scanned order does not belong to this task or is not known. */
    public void haveOrderError() {
        play(ToneGenerator.TONE_SUP_ERROR, LONG_MS);
    }

    /** The order was scanned already. */
    public void orderRepateSound() {
        play(ToneGenerator.TONE_PROP_BEEP2, LONG_MS);
    }

    private synchronized void play(int tone, int durationMs) {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME);
            }
            toneGenerator.startTone(tone, durationMs);
        } catch (RuntimeException e) {
            // no audio output available: the scan goes on without sound
            toneGenerator = null;
            e.printStackTrace();
        }
    }
}
