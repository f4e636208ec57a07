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

    // While the player runs, the position label is refreshed once a second.
    private val tick = object : Runnable {
        override fun run() {
            val playing = player?.isPlaying ?: return
            handler.post(ActionRunnable(this@MediaPlayerFragment, 3))
            if (playing) handler.postDelayed(this, 1000)
        }
    }

    companion object {
        // The player of the fragment on screen; ActionRunnable kind 3 reads its position.
        @JvmField var mediaPlayer: MediaPlayer? = null

        fun newInstance(path: String) = MediaPlayerFragment().apply {
            arguments = Bundle().apply { putString("filePath", path) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MediaPlayerBinding.inflate(inflater, container)
        _binding = binding
        binding.surfaceView.holder.addCallback(this)
        binding.root.setOnClickListener { togglePause() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!isHidden) play()
    }

    override fun onStop() {
        stop()
        super.onStop()
    }

    // Pages of SwipeActivity are hidden rather than removed.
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

    private fun togglePause() {
        val current = player ?: return
        handler.removeCallbacks(tick)
        if (current.isPlaying) current.pause() else current.start()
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
