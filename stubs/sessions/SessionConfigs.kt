// Stands in for Firebase Sessions' session configs (not served): DEFAULT has every setting unset.
package sessions

class SessionConfigs(
    @JvmField val sessionEnabled: Boolean?,
    @JvmField val sessionSamplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDurationSeconds: Int?,
    @JvmField val cacheUpdatedTime: Long?
) {
    companion object {
        @JvmField
        val DEFAULT = SessionConfigs(null, null, null, null, null)
    }
}
