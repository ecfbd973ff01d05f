/*
 * Plays a stream of silent 16-bit PCM on a background thread while a bound client wants it,
 * through the binder's play() and stop(). Both calls land in synchronized methods that flip the
 * shared volatile playing flag. The playback thread checks that flag between writes, then stops
 * and releases its track once the flag turns false. onDestroy ends playback the same way.
 */
package update;

import android.app.Service;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;

/**
 * Keeps the process in the foreground class while an update downloads, by playing silence for as
 * long as the binder's play() holds.
 */
public class PlayerMusicService extends Service {
    /**
     * At 8 kHz mono 16-bit, one second is 16000 bytes; this value is also the buffer size in bytes
     * when the platform reports none.
     */
    private static final int SAMPLE_RATE = 8000;
    private final MusicBinder binder = new MusicBinder();
    /**
     * Volatile so the playback thread sees stopSilence's write without taking the lock.
     */
    private volatile boolean playing;
    private Thread playThread;

    public class MusicBinder extends Binder {
        public void play() {
            startSilence();
        }

        public void stop() {
            stopSilence();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stopSilence();
        super.onDestroy();
    }

    private synchronized void startSilence() {
        // A second play() before stop() returns here instead of starting another thread.
        if (playing) {
            return;
        }
        playing = true;
        playThread = new Thread(() -> {
            int size = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // getMinBufferSize returns a negative error code for an unsupported format; 8000 bytes
            // is then used, half a second of this audio.
            if (size <= 0) {
                size = SAMPLE_RATE;
            }
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
            byte[] silence = new byte[size];
            try {
                track.play();
                // Each write hands one whole buffer of zeros to the track, so playing is checked
                // again roughly once per buffer.
                while (playing) {
                    track.write(silence, 0, silence.length);
                }
                track.stop();
            } catch (IllegalStateException ignored) {
                // the track could not be opened; nothing to keep alive with
            } finally {
                track.release();
            }
        });
        playThread.start();
    }

    private synchronized void stopSilence() {
        playing = false;
        playThread = null;
    }
}
