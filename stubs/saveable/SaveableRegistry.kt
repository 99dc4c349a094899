// Stands in for Compose's SaveableStateRegistry as its saver calls it (saveAll = performSave).
package saveable

interface SaveableRegistry {
    fun saveAll(): Map<String, List<Any?>>
}
