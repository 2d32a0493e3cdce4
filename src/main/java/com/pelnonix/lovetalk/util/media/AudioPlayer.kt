package com.pelnonix.lovetalk.util.media

import android.media.MediaPlayer

/**
 * Plays one voice at a time from a URL. onComplete runs when it ends or cannot be played.
 */
class AudioPlayer {

    private var mediaPlayer: MediaPlayer? = null

    fun start(url: String, onComplete: () -> Unit) {
        destroy()
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener { it.start() }
            setOnCompletionListener { onComplete() }
            setOnErrorListener { _, _, _ ->
                onComplete()
                true
            }
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                onComplete()
            }
        }
    }

    fun destroy() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
