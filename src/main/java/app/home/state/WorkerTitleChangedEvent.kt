package app.home.state

import java.util.UUID

/**
 * Event emitted when the title of a download changes.
 *
 * @property videoTitle New title.
 * @property workerId Id of the download's worker.
 */
class WorkerTitleChangedEvent(val videoTitle: String, val workerId: UUID) : HomeEvent()
