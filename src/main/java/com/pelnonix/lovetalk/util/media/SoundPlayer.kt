package com.pelnonix.lovetalk.util.media

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.pelnonix.lovetalk.R

/**
 * Plays the short sound effects of the bottle screens, one at a time.
 */
class SoundPlayer {

    enum class AudioType(@RawRes val rawRes: Int) {
        SOUND_BOTTLE_THROW(R.raw.sound_bottle_throw),
        SOUND_BOTTLE_TAKE(R.raw.sound_bottle_take)
    }

    private var mediaPlayer: MediaPlayer? = null

    fun start(context: Context, type: AudioType) {
        release()
        // create answers null when the sound cannot be played; then nothing sounds.
        mediaPlayer = MediaPlayer.create(context, type.rawRes)?.apply { setOnCompletionListener { release() }; start() }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
