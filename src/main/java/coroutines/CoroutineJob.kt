package coroutines

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class CoroutineJob(val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}
