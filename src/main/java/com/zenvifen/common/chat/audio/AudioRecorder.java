/*
 * Records microphone audio to a file with MediaRecorder, one session at a time. start configures
 * and starts a fresh recorder, and if any step throws it cleans up through stop and returns false.
 * While recording, getElapsedSeconds and getMaxAmplitude report progress; both return 0 once stop
 * has released the recorder and cleared the state.
 */
package com.zenvifen.common.chat.audio;

import android.media.MediaRecorder;

import java.io.IOException;
import java.util.Date;

/**
 * 语音录制
 */
public class AudioRecorder {
    private MediaRecorder recorder;
    private Date startTime;
    private boolean recording = false;

    public boolean start(String fileName) {
        boolean ok = true;

        try {
            // MediaRecorder requires this order: source, then output format, then encoder and its
            // settings, then output file, then prepare, then start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 音源
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 格式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 格式
            recorder.setAudioChannels(1);
            recorder.setAudioEncodingBitRate(16);
            recorder.setAudioSamplingRate(8000);
            recorder.setOutputFile(fileName);
            recorder.prepare();
            recorder.start();

            recording = true;
            startTime = new Date();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            stop();
            ok = false;
        }

        return ok;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Whole seconds since start, truncated toward zero: 2500 ms elapsed gives 2.
     */
    public int getElapsedSeconds() {
        return recording ? (int) ((new Date().getTime() - startTime.getTime()) / 1000) : 0;
    }

    public int getMaxAmplitude() {
        return recording && recorder != null ? recorder.getMaxAmplitude() : 0;
    }

    public void stop() {
        if (recorder != null) {
            // stop() can throw a RuntimeException if nothing was captured yet; it is caught so
            // release() still runs.
            recorder.setOnErrorListener(null);
            try {
                recorder.stop();
            } catch (RuntimeException ed) {
                ed.printStackTrace();
            }
            recorder.release();
            // Nulling the recorder makes a repeated stop call, including the one start makes on
            // failure, a no-op.
            recorder = null;
            startTime = null;
            recording = false;
        }
    }

}
