package app.api

/** Where each title was left, in seconds: PrefStore's saved positions under the detail screens' names. */
object PositionStore {
    fun get(contentId: String): Long = PrefStore.INSTANCE.getPosition(contentId)

    fun save(contentId: String, seconds: Long) = PrefStore.INSTANCE.setPosition(contentId, seconds)
}
