package dispatchers

/** What TwitchVideoRepository is built with; the repository reads no dispatcher from it. */
class DispatcherProvider
