package media

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.tasks.ActionRunnable
import databinding.MediaPlayerBinding
import java.util.concurrent.TimeUnit

class MediaPlayerFragment : Fragment(), SurfaceHolder.Callback {

    @JvmField var _binding: MediaPlayerBinding? = null
    private var player: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    // Refreshes the label once a second while playing.
    private val tick = object : Runnable {
        override fun run() {
            val playing = player?.isPlaying ?: return
            handler.post(ActionRunnable(this@MediaPlayerFragment, 3))
            if (playing) handler.postDelayed(this, 1000)
        }
    }

    companion object {
        @JvmField var mediaPlayer: MediaPlayer? = null

        fun newInstance(path: String) = MediaPlayerFragment().apply {
            arguments = Bundle().apply { putString("filePath", path) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MediaPlayerBinding.inflate(inflater, container).apply { surfaceView.holder.addCallback(this@MediaPlayerFragment) }
        return _binding!!.root
    }

    override fun onStart() {
        super.onStart()
        if (!isHidden) play()
    }

    override fun onStop() {
        stop()
        super.onStop()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) stop() else play()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun formatTime(millis: Int): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis.toLong())
        return "$minutes:${TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) - minutes * 60}"
    }

    private fun play() {
        stop()
        val newPlayer = MediaPlayer()
        try {
            newPlayer.setDataSource(arguments.getString("filePath"))
            val holder = _binding!!.surfaceView.holder
            if (holder.surface?.isValid == true) newPlayer.setDisplay(holder)
            newPlayer.prepare()
            newPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            newPlayer.release()
            return
        }
        player = newPlayer
        mediaPlayer = newPlayer
        tick.run()
    }

    private fun stop() {
        handler.removeCallbacksAndMessages(null)
        player?.release()
        if (mediaPlayer === player) mediaPlayer = null
        player = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setDisplay(null)
    }
}
